/*
 * Lists App's base order and lets a tap hand the song to App. onCreateView registers a
 * PageListener, inflates the list and starts WaitForList. WaitForList waits off the UI thread
 * until App.getBaseOrder() is non-null, then posts ShowList. ShowList fills a SongAdapter from a
 * copy of the base order, with PlayChosen as its tap listener. PageListener rebinds the rows on
 * each page change.
 */
package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.SongAdapter;
import talretra.visualpaypro.listeners.ItemChosenListener;
import talretra.visualpaypro.listeners.PageChangeListener;
import talretra.visualpaypro.models.Song;

/**
 * The base order; a tapped song plays.
 */
public class BaseOrderFragment extends ListScreenFragment {
    SongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the list exists; the listener's null check covers page changes that arrive
        // earlier.
        App.setMediaListener(new PageListener(this));
        return inflateList(inflater, container, new WaitForList(this, getActivity(), savedInstanceState));
    }

    static class WaitForList implements Runnable {

        final BaseOrderFragment fragment;
        final Activity activity;
        final Bundle bundle;

        WaitForList(BaseOrderFragment outer, Activity activity, Bundle bundle) {
            fragment = outer;
            this.activity = activity;
            this.bundle = bundle;
        }

        @Override
        public void run() {
            // Waits on the loader thread until App has a base order.
            while (App.getBaseOrder() == null) {

            }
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
            // The rows show the base order as it was when this ran; the copy does not follow later
            // changes.
            parent.fragment.adapter = new SongAdapter((ArrayList) App.getBaseOrder().clone(),
                    R.layout.list_item);
            parent.fragment.adapter.setItemChosenListener(new PlayChosen(this));
            parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
            parent.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
            if (parent.bundle != null) {

            }
        }
    }

    static class PlayChosen implements ItemChosenListener {

        final ShowList parent;

        PlayChosen(ShowList outer) {
            parent = outer;
        }

        @Override
        public void onItemChosen(Context context, Song song) {
            // Unlike the all-songs and queue screens, a tap here leaves the shuffle source as it
            // is.
            App.addSong(context, song);
        }
    }

    static class PageListener implements PageChangeListener {

        final BaseOrderFragment fragment;

        PageListener(BaseOrderFragment outer) {
            fragment = outer;
        }

        @Override
        public void onPageChanged(int position) {
            // Null until ShowList has run on the UI thread.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
