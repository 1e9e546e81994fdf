/*
 * Reads the seven columns of every music row into a Song and passes the whole list to
 * App.onListsLoaded; the other tasks' findSong looks songs up in App.getAllSongs().
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Media;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Song;

/**
 * Loads the library's music files as Songs, by title; the first load of the chain.
 */
public class SongsTask extends CursorLoaderTask {
    public SongsTask(Context context) {
        // This column order fixes the indexes read below: 0 id, 1 title, 2 artist, 3 album, 4
        // album id, 5 file path, 6 duration.
        super(context, Media.EXTERNAL_CONTENT_URI, new String[]{Media._ID, Media.TITLE, Media.ARTIST,
                Media.ALBUM, Media.ALBUM_ID, Media.DATA, Media.DURATION}, Media.IS_MUSIC + " != 0", Media.TITLE);
    }

    @Override
    protected void read(Cursor cursor) {
        ArrayList<Song> songs = new ArrayList<>();
        while (cursor.moveToNext()) {
            songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getLong(4), cursor.getString(5), cursor.getLong(6)));
        }
        App.onListsLoaded(songs);
    }
}
