package talretra.visualpaypro.fragments;

import android.content.Context;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.listeners.ItemChosenListener;
import talretra.visualpaypro.models.Song;

/**
 * Handles a track chosen from the queue list.
 */
class QueueFragment$2$1$1 implements ItemChosenListener {

    final QueueFragment$2$1 parent;

    QueueFragment$2$1$1(QueueFragment$2$1 outer) {
        parent = outer;
    }

    @Override
    public void onItemChosen(Context context, Song song) {
        App.addSong(context, song);
        // After the add, the shuffle source is replaced by a copy of the play queue as it stands
        // then.
        App.setShuffleSource((ArrayList) App.getPlayQueue().clone());
    }
}
