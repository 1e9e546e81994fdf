/*
 * Appends one playlist's member songs to the Playlist found through App.findPlaylist, reading each
 * row's audio id and keeping the PLAY_ORDER sorting of the query.
 */
package talretra.visualpaypro.i;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Playlists.Members;

import talretra.visualpaypro.App;

/**
 * Loads one playlist's songs, in play order, into its Playlist.
 */
public class PlaylistSongsTask extends CursorLoaderTask {
    private final long playlistId;

    public PlaylistSongsTask(Context context, long playlistId) {
        super(context, Members.getContentUri("external", playlistId), new String[]{Members.AUDIO_ID}, null, Members.PLAY_ORDER);
        this.playlistId = playlistId;
    }

    @Override
    protected void read(Cursor cursor) {
        // Ids with no loaded Song are skipped by readSongs.
        readSongs(cursor, App.findPlaylist(playlistId).songs);
    }
}
