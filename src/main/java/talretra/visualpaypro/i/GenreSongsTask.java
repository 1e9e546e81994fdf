package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Genres.Members;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Track;

/**
 * Loads one genre's songs, by title, into its Track.
 */
public class GenreSongsTask extends CursorLoaderTask {
    private final long trackId;

    public GenreSongsTask(Context context, long trackId) {
        super(context, Members.getContentUri("external", trackId), new String[]{Members.AUDIO_ID}, null, Members.TITLE);
        this.trackId = trackId;
    }

    @Override
    protected void read(Cursor cursor) {
        for (Track track : App.getTracks()) {
            if (track.id == trackId) {
                readSongs(cursor, track.songs);
            }
        }
    }
}
