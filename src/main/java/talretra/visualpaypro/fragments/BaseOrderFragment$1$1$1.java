package talretra.visualpaypro.fragments;

import android.content.Context;

import talretra.visualpaypro.App;
import talretra.visualpaypro.listeners.ItemChosenListener;
import talretra.visualpaypro.models.Song;

/**
 * Handles a track chosen from the base-order list.
 */
class BaseOrderFragment$1$1$1 implements ItemChosenListener {

    final BaseOrderFragment$1$1 parent;

    BaseOrderFragment$1$1$1(BaseOrderFragment$1$1 outer) {
        parent = outer;
    }

    @Override
    public void onItemChosen(Context context, Song song) {
        // Only adds the song; the shuffle source is left unchanged here.
        App.addSong(context, song);
    }
}
