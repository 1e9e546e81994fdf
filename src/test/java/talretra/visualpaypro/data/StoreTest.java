/*
 * Checks that App's queue, base order and playlist edits are stored. The queue and the order are
 * read back through a new DataStore. Playlist rows are read straight from the media provider
 * through the ContentResolver. setUp installs the sample library, refreshes App and waits for the
 * playlists, then keeps App's song list in songs.
 */
package talretra.visualpaypro.data;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Playlists;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.SampleDevice;
import talretra.visualpaypro.App;
import talretra.visualpaypro.models.*;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Context context = App.getAppContext();
    private ArrayList<Song> songs;

    @Before
    public void setUp() {
        SampleDevice.install();
        App.refresh(context);
        SampleDevice.waitFor(() -> App.getPlaylists() != null);
        songs = App.getAllSongs();
    }

    @Test
    public void queueAndBaseOrderComeBackAfterRestart() {
        App.setPlayQueue(new ArrayList<>());
        App.enqueue(songs.get(0));
        App.enqueue(songs.get(1));
        // After enqueueing songs 0 and 1 and dequeueing song 0, the queue holds only song 1, which
        // is why subList(1, 2) is expected below.
        App.dequeue(songs.get(0));
        App.setShuffleSource(new ArrayList<>(songs.subList(1, 3)));
        // Each DataStore here is new, so it can return only what was written while App changed, as
        // after a restart.
        assertEquals(songs.subList(1, 2), new DataStore(context).loadQueue());
        assertEquals(songs.subList(1, 3), new DataStore(context).loadOrder());
    }

    @Test
    public void playlistIsAddedRenamedAndRemovedInTheLibrary() {
        Playlist playlist = new Playlist(-1, "Road");
        assertTrue(App.addPlaylist(context, playlist, null));
        // A second playlist whose name is already used must be refused, even though it is a new
        // object.
        assertFalse(App.addPlaylist(context, new Playlist(-1, "Road"), null));
        App.renamePlaylist(context, playlist, "Trip", null);
        // The sample holds Evening and Focus; sorted by name, the renamed playlist comes last.
        assertEquals("[Evening, Focus, Trip]", stored(Playlists.EXTERNAL_CONTENT_URI, "name", "name"));
        App.removePlaylist(context, playlist, null);
        assertEquals("[Evening, Focus]", stored(Playlists.EXTERNAL_CONTENT_URI, "name", "name"));
    }

    @Test
    public void songsAreAddedAndMovedInPlaylist() {
        Playlist mix = new Playlist(-1, "Mix");
        App.addPlaylist(context, mix, null);
        // The list holds a null and song 0 twice, yet the playlist ends with two songs, so neither
        // the null nor the repeat may be added.
        App.addTracksToPlaylist(context, mix, new ArrayList<>(Arrays.asList(songs.get(0), null, songs.get(1), songs.get(0))), true);
        App.moveInPlaylist(context, mix, 0, 1);
        assertEquals(Arrays.asList(songs.get(1), songs.get(0)), mix.songs);
        // Members are read in play_order, so the stored order must match the swapped order that
        // moveInPlaylist(0, 1) gave mix.songs.
        assertEquals("[" + songs.get(1).id + ", " + songs.get(0).id + "]",
                stored(Playlists.Members.getContentUri("external", mix.id), "audio_id", "play_order"));
    }

    // The column of the rows at the uri in the stand-in MediaStore.
    private String stored(Uri uri, String column, String order) {
        // The query goes through the app's ContentResolver, so it reaches whichever provider is
        // registered for the uri's authority.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, order);
        ArrayList<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values.toString();
    }
}
