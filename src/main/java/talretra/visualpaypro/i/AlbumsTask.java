/*
 * Queries MediaStore's albums table for each album's id and name, sorted by album name, and turns
 * the rows into Album objects that are handed to App once onCursorLoaded calls read.
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Albums;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Album;

/**
 * Loads the library's albums, by name.
 */
public class AlbumsTask extends CursorLoaderTask {
    public AlbumsTask(Context context) {
        super(context, Albums.EXTERNAL_CONTENT_URI, new String[]{Albums._ID, Albums.ALBUM}, null, Albums.ALBUM);
    }

    @Override
    protected void read(Cursor cursor) {
        ArrayList<Album> albums = new ArrayList<>();
        // An empty cursor still ends in App.setAlbums, with an empty list.
        while (cursor.moveToNext()) {
            Album album = new Album(cursor.getLong(0));
            album.name = cursor.getString(1);
            albums.add(album);
        }
        App.setAlbums(albums);
    }
}
