/*
 * Shows the library's genres. onCreateView inflates the list, sets its layout manager and starts
 * WaitForList. That thread waits until App has genres or the screen's view is destroyed. It posts
 * ShowList to fill the list only in the first case.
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
import talretra.visualpaypro.adapters.GenreAdapter;

/**
 * The genres of the library.
 */
public class GenresFragment extends ListScreenFragment {
    GenreAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateList(inflater, container, new WaitForList(this, getActivity()));
        // Must follow inflateList, which assigns recyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }

    static class WaitForList implements Runnable {

        final GenresFragment fragment;
        final Activity activity;

        WaitForList(GenresFragment outer, Activity activity) {
            fragment = outer;
            this.activity = activity;
        }

        @Override
        public void run() {
            // active turns false in onDestroyView, so the wait also ends when the view goes away
            // before the genres load.
            while (App.getGenres() == null && fragment.active) {

            }
            // Checked again because the loop may have ended through active alone; in that case
            // nothing is posted and the view is left as it is.
            if (App.getGenres() != null) {
                activity.runOnUiThread(new ShowList(this));
            } else {
                System.out.println("Activity destroyed!");
            }
        }
    }

    /**
     * Builds the genre list on the UI thread from a shallow copy of App's genres.
     */
    static class ShowList implements Runnable {

        final WaitForList parent;

        ShowList(WaitForList outer) {
            parent = outer;
        }

        @Override
        public void run() {
            parent.fragment.adapter = new GenreAdapter((ArrayList) App.getGenres().clone(), R.layout.list_item);
            // The layout manager was already set in onCreateView, so only the adapter is needed
            // here.
            parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
        }
    }
}
