/*
 * Shows the library's albums once App has them. onCreateView inflates the list and starts a
 * WaitForList thread. That thread waits until App.getAlbums() is non-null, then posts ShowList to
 * the UI thread. ShowList builds an AlbumAdapter over a copy of the albums and adds spacing
 * between the rows.
 */
package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.AlbumAdapter;
import talretra.visualpaypro.adapters.SpacingDecoration;

/**
 * The albums of the library.
 */
public class AlbumsFragment extends ListScreenFragment {
    AlbumAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateList(inflater, container, new WaitForList(this, getActivity()));
        // inflateList assigns recyclerView, so this line must come after it; the layout manager is
        // in place before any adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }

    static class WaitForList implements Runnable {

        final AlbumsFragment fragment;
        final Activity activity;

        WaitForList(AlbumsFragment outer, Activity activity) {
            fragment = outer;
            this.activity = activity;
        }

        @Override
        public void run() {
            // Loops on the loader thread until App's album list exists; no view is touched here.
            while (App.getAlbums() == null) {

            }
            // Views may only be changed on the UI thread, so the list is filled there rather than
            // on this thread.
            activity.runOnUiThread(new ShowList(this));
        }
    }

    static class ShowList implements Runnable {

        final WaitForList parent;

        ShowList(WaitForList outer) {
            parent = outer;
        }

        @Override
        public void run() {
            // The adapter gets a shallow copy, so later changes to App's album list do not alter
            // the rows on screen.
            parent.fragment.adapter = new AlbumAdapter((ArrayList) App.getAlbums().clone(),
                    R.layout.list_item);
            parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
            // The gap between rows is the list_spacing dimension, converted to whole pixels.
            parent.fragment.recyclerView.addItemDecoration(new SpacingDecoration(parent.activity.getResources()
                    .getDimensionPixelSize(R.dimen.list_spacing)));
        }
    }
}
