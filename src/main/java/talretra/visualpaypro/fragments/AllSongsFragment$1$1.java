package talretra.visualpaypro.fragments;

import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.TrackListAdapter;

class AllSongsFragment$1$1 implements Runnable {

    final AllSongsFragment$1 parent;

    AllSongsFragment$1$1(AllSongsFragment$1 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        // Builds the list from a shallow copy of all songs, so later library changes do not reach
        // the adapter.
        parent.fragment.adapter = new TrackListAdapter((ArrayList) App.getAllSongs().clone(),
                R.layout.list_item);
        // Choosing a track adds it and resets the shuffle source to all songs.
        parent.fragment.adapter.setItemChosenListener(new AllSongsFragment$1$1$1(this));
        parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
        parent.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
        if (parent.bundle != null) {

        }
    }
}
