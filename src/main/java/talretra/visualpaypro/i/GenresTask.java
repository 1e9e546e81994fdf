/*
 * Turns the genres table's id and name rows, already sorted by name, into a list of Genre objects
 * and hands it to App in one call.
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Genres;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Genre;

/**
 * Loads the genres, by name, as Tracks; their songs come with a GenreSongsTask each.
 */
public class GenresTask extends CursorLoaderTask {
    public GenresTask(Context context) {
        super(context, Genres.EXTERNAL_CONTENT_URI, new String[]{Genres._ID, Genres.NAME}, null, Genres.NAME);
    }

    @Override
    protected void read(Cursor cursor) {
        ArrayList<Genre> genres = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Each Genre starts with an empty songs list; an empty cursor still gives App an empty
            // list.
            genres.add(new Genre(cursor.getLong(0), cursor.getString(1)));
        }
        App.setGenres(genres);
    }
}
