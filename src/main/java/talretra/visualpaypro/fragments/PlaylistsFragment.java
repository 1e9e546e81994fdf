/*
 * Shows the library's playlists. onCreateView inflates the list, sets its layout manager and
 * starts WaitForList. WaitForList waits until App has playlists or the view is destroyed, and
 * posts ShowList only in the first case. ShowList stores the new adapter in the static field and
 * puts it on this fragment's list.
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
import talretra.visualpaypro.adapters.PlaylistAdapter;

/**
 * The playlists of the library; the adapter is shared by every instance.
 */
public class PlaylistsFragment extends ListScreenFragment {
    static PlaylistAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateList(inflater, container, new WaitForList(this, getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }

    static class WaitForList implements Runnable {

        final PlaylistsFragment fragment;
        final Activity activity;

        WaitForList(PlaylistsFragment outer, Activity activity) {
            fragment = outer;
            this.activity = activity;
        }

        @Override
        public void run() {
            // The wait also ends once onDestroyView clears active.
            while (App.getPlaylists() == null && fragment.active) {
            }
            // A null list here means the loop ended through active, so no ShowList is posted.
            if (App.getPlaylists() != null) {
                activity.runOnUiThread(new ShowList(this));
            } else {
                System.out.println("Activity destroyed!");
            }
        }
    }

    static class ShowList implements Runnable {

        final WaitForList parent;

        ShowList(WaitForList outer) {
            parent = outer;
        }

        @Override
        public void run() {
            // Each run replaces the static adapter, so it refers to the one built last.
            PlaylistsFragment.adapter = new PlaylistAdapter((ArrayList) App.getPlaylists().clone(), R.layout.list_item);
            parent.fragment.recyclerView.setAdapter(PlaylistsFragment.adapter);
        }
    }
}
