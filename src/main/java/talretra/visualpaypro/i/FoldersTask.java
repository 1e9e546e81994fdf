/*
 * Groups the library's music files by directory: each row's id and file path is matched to a
 * loaded Song and filed under a SongGroup keyed by the file's parent path.
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeMap;

import talretra.visualpaypro.App;
import talretra.visualpaypro.models.SongGroup;

/**
 * Loads the folders: the songs grouped by the folder their file lies in, folders by path.
 */
public class FoldersTask extends CursorLoaderTask {
    public FoldersTask(Context context) {
        super(context, Media.EXTERNAL_CONTENT_URI, new String[]{Media._ID, Media.DATA}, Media.IS_MUSIC + " != 0", Media.TITLE);
    }

    @Override
    protected void read(Cursor cursor) {
        TreeMap<String, SongGroup> folders = new TreeMap<>();
        while (cursor.moveToNext()) {
            // Example: /music/rock/a.mp3 goes under /music/rock; the TreeMap sorts keys as
            // strings, so /music/jazz comes before it, while songs inside a group keep the query's
            // title order.
            String folder = new File(cursor.getString(1)).getParent();
            if (!folders.containsKey(folder)) {
                folders.put(folder, new SongGroup(folder));
            }
            folders.get(folder).songs.add(findSong(cursor.getLong(0)));
        }
        App.setFolders(new ArrayList<>(folders.values()));
    }
}
