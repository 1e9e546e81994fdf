// Stand-in for the device's media library (MediaStore): a ContentProvider for the authority
// `media`, held in an in-memory SQLite database that SampleDevice fills from the sample file.
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves media, albums, playlists and members (insert, update, delete, moveItem), genres and
 * members from the tables that uris external/audio/TABLE[/ID[/members[/N]]] name.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The database lives only in memory, so each provider set up starts empty, unlike a
        // device's media library, which persists.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT,"
                + " album_id INTEGER, _data TEXT, duration INTEGER, is_music INTEGER DEFAULT 1, genre TEXT, genre_id INTEGER)");
        db.execSQL("CREATE VIEW albums AS SELECT DISTINCT album_id AS _id, album FROM media");
        db.execSQL("CREATE VIEW genres AS SELECT DISTINCT genre_id AS _id, genre AS name FROM media");
        db.execSQL("CREATE VIEW genres_members AS SELECT *, _id AS audio_id, genre_id AS list_id FROM media");
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE playlists_members (_id INTEGER PRIMARY KEY, audio_id INTEGER, list_id INTEGER, play_order INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri.getPathSegments().size() > 4) {
            values.put("list_id", uri.getPathSegments().get(3));
        }
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!uri.getBooleanQueryParameter("move", false)) {
            return db.update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
        }
        // moveItem: member N goes to position play_order; all are numbered anew.
        Cursor cursor = db.query(table(uri), new String[]{"_id"}, where(uri, null), args(uri, null), null, null, "play_order");
        ArrayList<Long> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        ids.add(values.getAsInteger("play_order"), ids.remove(Integer.parseInt(uri.getLastPathSegment())));
        for (int i = 0; i < ids.size(); i++) {
            db.execSQL("UPDATE playlists_members SET play_order = ? WHERE _id = ?", new Object[]{i, ids.get(i)});
        }
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete(table(uri), where(uri, selection), args(uri, selectionArgs));
        db.delete("playlists_members", "list_id NOT IN (SELECT _id FROM playlists)", null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // This gives null for every uri, unlike the device's media provider, which returns MIME
        // types for media and playlist uris.
        return null;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(2) + (uri.getPathSegments().size() > 4 ? "_members" : "");
    }

    private static String where(Uri uri, String selection) {
        List<String> path = uri.getPathSegments();
        return path.size() < 4 ? selection : DatabaseUtils.concatenateWhere(
                path.size() == 4 ? "_id = ?" : "list_id = ?", selection);
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> path = uri.getPathSegments();
        String[] id = {path.size() < 4 ? null : path.get(3)};
        return id[0] == null ? selectionArgs
                : selectionArgs == null ? id : DatabaseUtils.appendSelectionArgs(id, selectionArgs);
    }
}
