/*
 * Checks the library load chain against the sample library that SampleDevice installs. One test
 * lets App.refresh load everything. The others build the chain by hand: SongsTask's callback is a
 * CursorChainCallback holding the album, folder, playlist and genre tasks and a flag, and the test
 * waits until that flag is set. All results are compared as one string made by library(): App's
 * song list and album list, then each folder, playlist and genre followed by the indexes of its
 * songs in App's song list.
 */
package talretra.visualpaypro;

import static java.util.stream.Collectors.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.provider.MediaStore.Audio;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.SampleDevice;
import talretra.visualpaypro.i.*;
import talretra.visualpaypro.models.*;

@RunWith(RobolectricTestRunner.class)
public class LoadChainTest {

    @Test
    public void refreshLoadsTheSampleLibrary() {
        SampleDevice.install();
        App.refresh(App.getAppContext());
        String sample = "[Harbour Lights, Low Tide, Morning Fog, Night Drive, Static Bloom][Coastline, Field Notes,"
                + " Night Drive]/sdcard/Download[2]/sdcard/Music/Coastline[0, 1]/sdcard/Music/Velo[3, 4]"
                + "Evening[3, 1, 0]Focus[2, 4]Ambient[0, 1, 2]Electronic[3, 4]";
        // waitFor stops quietly after its last try, so the assertEquals below is what reports a
        // library that never matched the sample.
        SampleDevice.waitFor(() -> App.getGenres() != null && library().equals(sample));
        assertEquals(sample, library());
        // Playlists with the same id but different names, and with the same name but different
        // ids, must both compare equal.
        assertEquals(new Playlist(1, "A"), new Playlist(1, "B"));
        assertEquals(new Playlist(1, "A"), new Playlist(2, "A"));
    }

    @Test
    public void emptyLibraryGivesEmptyListsAndEndsTheChain() {
        // A null selection deletes every song, so both lists print as "[]" and no folder, playlist
        // or genre adds any text.
        assertEquals("[][]", load(null));
    }

    @Test
    public void oneGenreEndsTheChain() {
        // Deleting the Ambient songs leaves two songs, which sit on one album, in one folder and
        // in one genre, Electronic; the playlists were deleted before the chain ran.
        assertEquals("[Night Drive, Static Bloom][Night Drive]/sdcard/Music/Velo[0, 1]Electronic[0, 1]",
                load("genre = ?", "Ambient"));
    }

    // Runs the chain on the sample without playlists and the songs deleted selects, until it ends.
    private static String load(String deleted, String... args) {
        Context context = App.getAppContext();
        SampleDevice.install();
        // Playlists go first so that the expected strings in these tests hold no playlist part.
        context.getContentResolver().delete(Audio.Playlists.EXTERNAL_CONTENT_URI, null, null);
        context.getContentResolver().delete(Audio.Media.EXTERNAL_CONTENT_URI, deleted, args);
        AtomicBoolean done = new AtomicBoolean();
        SongsTask songs = new SongsTask(context);
        songs.setCallback(new CursorChainCallback(new AlbumsTask(context), new FoldersTask(context),
                new PlaylistsTask(context), context, new GenresTask(context), done));
        App.loadCursor(songs);
        SampleDevice.waitFor(done::get);
        // This fails when the chain never set the flag within waitFor's tries.
        assertTrue(done.get());
        return library();
    }

    // App's lists; each folder's, playlist's and genre's songs by their index in App's songs.
    private static String library() {
        return "" + App.getAllSongs() + App.getAlbums()
                + App.getFolders().stream().map(f -> f + indexes(f.songs)).collect(joining())
                + App.getPlaylists().stream().map(p -> p + indexes(p.songs)).collect(joining())
                + App.getGenres().stream().map(t -> t + indexes(t.songs)).collect(joining());
    }

    private static String indexes(List<Song> songs) {
        // indexOf gives -1 for a song that is not in App's song list, so such a song shows as -1
        // in the string instead of failing here.
        return songs.stream().map(App.getAllSongs()::indexOf).collect(toList()).toString();
    }
}
