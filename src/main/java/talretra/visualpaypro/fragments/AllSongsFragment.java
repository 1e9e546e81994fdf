/*
 * Lists every song of the library and reacts to taps and page changes. onCreateView first
 * registers a PageListener with App, then inflates the list and starts WaitForList. WaitForList
 * waits for App.getAllSongs() off the UI thread and then posts ShowList. ShowList builds the
 * SongAdapter over a copy of all songs and hooks PlayChosen to it. PageListener rebinds the rows
 * whenever App reports a page change.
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
 * All songs; a tapped song plays and all songs become the base order.
 */
public class AllSongsFragment extends ListScreenFragment {
    SongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the list exists; PageListener checks for a null adapter, so a page
        // change that comes earlier is ignored.
        App.setMediaListener(new PageListener(this));
        return inflateList(inflater, container, new WaitForList(this, getActivity(), savedInstanceState));
    }

    static class WaitForList implements Runnable {

        final AllSongsFragment fragment;
        final Activity activity;
        final Bundle bundle;

        WaitForList(AllSongsFragment outer, Activity activity, Bundle bundle) {
            fragment = outer;
            this.activity = activity;
            this.bundle = bundle;
        }

        @Override
        public void run() {
            // Spins on the loader thread until App's song list is set.
            while (App.getAllSongs() == null) {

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
            // A shallow copy keeps these rows fixed even if App's list changes later.
            parent.fragment.adapter = new SongAdapter((ArrayList) App.getAllSongs().clone(),
                    R.layout.list_item);
            parent.fragment.adapter.setItemChosenListener(new PlayChosen(this));
            parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
            // Here the layout manager is set together with the adapter, on the UI thread.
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
            // The song is handed to App first. Then a fresh copy of all songs becomes the shuffle
            // source, so later changes to App's list do not reach it.
            App.addSong(context, song);
            App.setShuffleSource((ArrayList) App.getAllSongs().clone());
        }
    }

    static class PageListener implements PageChangeListener {

        final AllSongsFragment fragment;

        PageListener(AllSongsFragment outer) {
            fragment = outer;
        }

        @Override
        public void onPageChanged(int position) {
            // Null until ShowList has run; notifyDataSetChanged rebinds every row without changing
            // the items.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
