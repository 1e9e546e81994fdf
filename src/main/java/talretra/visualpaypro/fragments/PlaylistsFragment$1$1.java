package talretra.visualpaypro.fragments;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.GenreAdapter;

class PlaylistsFragment$1$1 implements Runnable {

    final PlaylistsFragment$1 parent;

    PlaylistsFragment$1$1(PlaylistsFragment$1 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        // The adapter is a static field of PlaylistsFragment, so each load replaces it for every
        // instance.
        PlaylistsFragment.adapter = new GenreAdapter((ArrayList) App.getPlaylists().clone(), R.layout.list_item);
        parent.fragment.recyclerView.setAdapter(PlaylistsFragment.adapter);
    }
}
