/*
 * Static helpers that change playlists through the ContentResolver: insert creates a playlist row
 * and returns its id, and the other calls address a playlist by its id field. That returned id has
 * to be in playlist.id before rename, delete, addMember or moveMember can reach the same playlist.
 */
package talretra.visualpaypro.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import talretra.visualpaypro.models.Playlist;
import talretra.visualpaypro.models.Song;

/**
 * Writes playlists and their members to MediaStore.
 */
public class PlaylistStore {
    public static long insert(Context ctx, Playlist playlist) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, playlist.name);
        // The resolver returns the new row's content URI, and parseId reads the id from its last
        // path segment.
        return ContentUris.parseId(ctx.getContentResolver()
                .insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values));
    }

    public static void rename(Context ctx, Playlist playlist, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, name);
        // Null selection and arguments leave the id-carrying URI alone to pick the one row.
        ctx.getContentResolver().update(playlistUri(playlist), values, null, null);
    }

    public static void delete(Context ctx, Playlist playlist) {
        ctx.getContentResolver().delete(playlistUri(playlist), null, null);
    }

    public static void addMember(Context ctx, Playlist playlist, Song song, int playOrder) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, song.id);
        // playOrder sets where the song sits among the playlist's members.
        values.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, playOrder);
        ctx.getContentResolver().insert(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlist.id), values);
    }

    public static void moveMember(Context ctx, Playlist playlist, int from, int to) {
        // from and to are member positions within the playlist, not audio ids.
        MediaStore.Audio.Playlists.Members.moveItem(ctx.getContentResolver(), playlist.id, from, to);
    }

    private static Uri playlistUri(Playlist playlist) {
        return ContentUris.withAppendedId(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, playlist.id);
    }
}
