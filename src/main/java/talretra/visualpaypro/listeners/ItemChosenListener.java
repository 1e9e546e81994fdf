/*
 * Receives the song picked from a list, with a Context.
 */
package talretra.visualpaypro.listeners;

import android.content.Context;

import talretra.visualpaypro.models.Song;

public interface ItemChosenListener {
    void onItemChosen(Context context, Song song);
}
