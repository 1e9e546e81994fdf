package talretra.visualpaypro.listeners;

import talretra.visualpaypro.models.Playlist;
import talretra.visualpaypro.models.Song;

/**
 * Told of each song added to, removed from or moved in a playlist.
 */
public abstract class TrackObserver {
    public final String name;

    public TrackObserver(String name) {
        this.name = name;
    }

    public abstract void onSongEvent(Playlist playlist, Song song, int which);
}
