package talretra.visualpaypro;

import talretra.visualpaypro.c.Playlist;
import talretra.visualpaypro.c.Song;
import talretra.visualpaypro.h.TrackObserver;

/**
 * Observer identified only by the name passed to its parent.
 */
final class NamedTrackObserver extends TrackObserver {
    NamedTrackObserver(String name) {
        super(name);
    }

    @Override
    public void onSongEvent(Playlist playlist, Song song, int which) {

    }
}
