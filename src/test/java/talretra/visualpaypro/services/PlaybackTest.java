/*
 * Checks playback through a PlayerService built by Robolectric and handed to App through App's
 * service connection, over the sample library. Time moves only when wait advances the main
 * looper's clock, and the service gives positions in milliseconds, so two seconds of playing read
 * as 2000. The tests cover pausing, next taking the queue before the shuffle pool with no repeats,
 * previous with and without rewind first, out-of-range indexes and the end of playback.
 */
package talretra.visualpaypro.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import stubs.SampleDevice;
import talretra.visualpaypro.App;
import talretra.visualpaypro.models.Song;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private PlayerService service;
    private ArrayList<Song> songs;

    @Before
    public void setUp() {
        SampleDevice.install();
        service = Robolectric.setupService(PlayerService.class);
        // The binder from onBind is given to App's connection directly, as if a bind had
        // completed; tearDown disconnects it so the next test starts unbound.
        App.serviceConnection.onServiceConnected(null, service.onBind(null));
        App.refresh(ctx);
        SampleDevice.waitFor(() -> App.getGenres() != null);
        songs = App.getAllSongs();
    }

    @After
    public void tearDown() {
        App.serviceConnection.onServiceDisconnected(null);
    }

    private void play(Song song) {
        // addSong must accept the song and make that same object the current song.
        assertTrue(App.addSong(ctx, song));
        assertSame(song, App.getCurrentSong());
    }

    private void wait(int seconds) {
        // idleFor moves the main looper's clock and runs the tasks that fall due, and the asserts
        // below expect the play position to follow that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void chosenSongPlaysAndPauses() {
        play(songs.get(1));
        wait(2);
        assertEquals(2000, service.getPosition());
        assertNotNull(service.getSpectrum());
        App.togglePause();
        wait(2);
        // Paused for two seconds, the position stays at 2000; one more second after resuming gives
        // 3000.
        assertEquals(2000, service.getPosition());
        App.togglePause();
        wait(1);
        assertEquals(3000, service.getPosition());
    }

    @Test
    public void nextTakesTheQueueThenTheShufflePoolWithoutRepeats() {
        // clone returns Object, so the raw cast lets the copy be passed as the shuffle source.
        App.setShuffleSource((ArrayList) songs.clone());
        App.enqueue(songs.get(3));
        App.playNext();
        assertSame(songs.get(3), App.getCurrentSong());
        assertTrue(App.getPlayQueue().isEmpty());
        HashSet<Song> played = new HashSet<>();
        played.add(songs.get(3));
        // Song 3 is already played, so each of the remaining size - 1 nexts must bring a song not
        // yet in played, which covers every song once.
        for (int i = 1; i < songs.size(); i++) {
            App.playNext();
            assertTrue(played.add(App.getCurrentSong()));
        }
    }

    @Test
    public void previousRewindsFirstOrGoesBack() {
        play(songs.get(0));
        play(songs.get(2));
        wait(5);
        App.playPrevious();
        // wait(0) runs the pending tasks without moving the clock, so the position read next is
        // the one that previous set.
        wait(0);
        assertSame(songs.get(2), App.getCurrentSong());
        // With rewind first on, previous after five seconds restarts the current song at 0 instead
        // of going back.
        assertEquals(0, service.getPosition());
        // With rewind first turned off, previous goes back to song 0.
        App.prefs.edit().putBoolean("talretra.visualpaypro.KEY_REWIND_FIRST", false).apply();
        wait(5);
        App.playPrevious();
        assertSame(songs.get(0), App.getCurrentSong());
    }

    @Test
    public void noSongAtIndexAndTheEndOfPlaying() {
        // Both the index one past the end and -1 must be refused, and neither may set a current
        // song.
        assertFalse(App.canPlayAt(ctx, songs.size(), true));
        assertFalse(App.canPlayAt(ctx, -1, true));
        assertNull(App.getCurrentSong());
        play(songs.get(0));
        // With an empty shuffle pool and nothing queued, next must end playback and the service
        // must give no spectrum.
        App.setShuffleSource(new ArrayList<Song>());
        App.playNext();
        assertTrue(App.playbackEnded);
        assertNull(service.getSpectrum());
    }
}
