/*
 * Reads each playlist's id and name with no sort order in the query, then sorts the Playlist list
 * itself before handing it to App.
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Playlists;

import java.util.ArrayList;
import java.util.Collections;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Playlist;

/**
 * Loads the playlists, sorted by name; their songs come with a PlaylistSongsTask each.
 */
public class PlaylistsTask extends CursorLoaderTask {
    public PlaylistsTask(Context context) {
        super(context, Playlists.EXTERNAL_CONTENT_URI, new String[]{Playlists._ID, Playlists.NAME}, null, null);
    }

    @Override
    protected void read(Cursor cursor) {
        ArrayList<Playlist> playlists = new ArrayList<>();
        while (cursor.moveToNext()) {
            playlists.add(new Playlist(cursor.getLong(0), cursor.getString(1)));
        }
        // Sorting uses Playlist.compareTo, which ignores case: Rock, blues, Ambient become
        // Ambient, blues, Rock.
        Collections.sort(playlists);
        App.setPlaylists(playlists);
    }
}
