package talretra.visualpaypro.i;

import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.models.Song;

/**
 * One MediaStore load: gives the CursorLoader of its query, reads the loaded rows into App, closes
 * the cursor and then calls its callback, if it has one.
 */
public abstract class CursorLoaderTask {
    private final Context context;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String sortOrder;
    private Callback callback;

    protected CursorLoaderTask(Context context, Uri uri, String[] projection, String selection, String sortOrder) {
        this.context = context;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.sortOrder = sortOrder;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(context, uri, projection, selection, null, sortOrder);
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
        read(cursor);
        cursor.close();
        if (callback != null) {
            callback.onComplete();
        }
    }

    protected abstract void read(Cursor cursor);

    // Adds the library's Song of each row, whose first column is the audio id, to songs.
    static void readSongs(Cursor cursor, ArrayList<Song> songs) {
        while (cursor.moveToNext()) {
            Song song = findSong(cursor.getLong(0));
            if (song != null) {
                songs.add(song);
            }
        }
    }

    // The other lists hold the very Song objects of App.getAllSongs().
    public static Song findSong(long id) {
        for (Song song : App.getAllSongs()) {
            if (song.id == id) {
                return song;
            }
        }
        return null;
    }
}
