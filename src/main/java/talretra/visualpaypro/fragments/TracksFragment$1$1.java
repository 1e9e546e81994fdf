package talretra.visualpaypro.fragments;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.SongAdapter;

/**
 * Builds the track list on the UI thread from a shallow copy of App's tracks.
 */
class TracksFragment$1$1 implements Runnable {

    final TracksFragment$1 parent;

    TracksFragment$1$1(TracksFragment$1 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        parent.fragment.adapter = new SongAdapter((ArrayList) App.getTracks().clone(), R.layout.list_item);
        parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
    }
}
