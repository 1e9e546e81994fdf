package talretra.visualpaypro.fragments;

import android.content.Context;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.listeners.ItemChosenListener;
import talretra.visualpaypro.models.Song;

/**
 * Handles a track chosen from the all-songs list.
 */
class AllSongsFragment$1$1$1 implements ItemChosenListener {

    final AllSongsFragment$1$1 parent;

    AllSongsFragment$1$1$1(AllSongsFragment$1$1 outer) {
        parent = outer;
    }

    @Override
    public void onItemChosen(Context context, Song song) {
        App.addSong(context, song);
        // After the add, the shuffle source becomes a copy of the whole song list.
        App.setShuffleSource((ArrayList) App.getAllSongs().clone());
    }
}
