/*
 * A TrackObserver that passes its name to the parent constructor and overrides the playlist song
 * event callback.
 */
package talretra.visualpaypro;

import talretra.visualpaypro.models.Playlist;
import talretra.visualpaypro.models.Song;
import talretra.visualpaypro.listeners.TrackObserver;

final class NamedTrackObserver extends TrackObserver {
    NamedTrackObserver(String name) {
        super(name);
    }

    @Override
    public void onSongEvent(Playlist playlist, Song song, int which) {

    }
}
