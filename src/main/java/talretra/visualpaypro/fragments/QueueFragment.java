/*
 * Shows the play queue and keeps it current. onCreateView registers a PageListener, and this
 * fragment as App's change listener, then starts WaitForList. WaitForList waits for the song
 * library off the UI thread and posts ShowList. ShowList builds the SongAdapter from a copy of the
 * play queue, with PlayChosen as its tap listener. After that, onChanged swaps in a fresh copy of
 * the queue and PageListener rebinds the rows on page changes; both do nothing until the adapter
 * exists.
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
import talretra.visualpaypro.listeners.ChangeListener;
import talretra.visualpaypro.listeners.ItemChosenListener;
import talretra.visualpaypro.listeners.PageChangeListener;
import talretra.visualpaypro.models.Song;

/**
 * The play queue, kept up to date; a tapped song plays and the queue becomes the base order.
 */
public class QueueFragment extends ListScreenFragment implements ChangeListener {
    SongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.setMediaListener(new PageListener(this));
        // From here on App can call onChanged, possibly before ShowList has made the adapter.
        App.setChangeListener(this);
        return inflateList(inflater, container, new WaitForList(this, getActivity(), savedInstanceState));
    }

    @Override
    public void onChanged() {
        // The queue changed: the rows show it as it is now.
        if (adapter != null) {
            // setItems replaces the list and notifies the adapter; the copy keeps the shown list
            // apart from App's queue.
            adapter.setItems((ArrayList) App.getPlayQueue().clone());
        }
    }

    static class WaitForList implements Runnable {

        final QueueFragment fragment;
        final Activity activity;
        final Bundle bundle;

        WaitForList(QueueFragment outer, Activity activity, Bundle bundle) {
            fragment = outer;
            this.activity = activity;
            this.bundle = bundle;
        }

        @Override
        public void run() {
            // Waits for the whole song library, not the queue itself; the queue is read only in
            // ShowList.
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
            // Shows the queue as it is at this moment; later changes arrive through onChanged.
            parent.fragment.adapter = new SongAdapter((ArrayList) App.getPlayQueue().clone(),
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
            // After the song goes to App, a copy of the queue as it is then becomes the shuffle
            // source.
            App.addSong(context, song);
            App.setShuffleSource((ArrayList) App.getPlayQueue().clone());
        }
    }

    static class PageListener implements PageChangeListener {

        final QueueFragment fragment;

        PageListener(QueueFragment outer) {
            fragment = outer;
        }

        @Override
        public void onPageChanged(int position) {
            // Null until ShowList has run.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
