/*
 * Fills one existing Genre's songs from that genre's member rows, ordered by title, by matching
 * each audio id to a loaded Song.
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Genres.Members;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Genre;

/**
 * Loads one genre's songs, by title, into its Genre.
 */
public class GenreSongsTask extends CursorLoaderTask {
    private final long genreId;

    public GenreSongsTask(Context context, long genreId) {
        super(context, Members.getContentUri("external", genreId), new String[]{Members.AUDIO_ID}, null, Members.TITLE);
        this.genreId = genreId;
    }

    @Override
    protected void read(Cursor cursor) {
        // Iterates App.getGenres(), so the genre list must be loaded first; if no genre has this
        // id, the rows are ignored.
        for (Genre genre : App.getGenres()) {
            if (genre.id == genreId) {
                readSongs(cursor, genre.songs);
            }
        }
    }
}
