/*
 * Checks that each list screen fragment shows one row per item of its App list, with the item's
 * toString as the row's text. It also checks that tapping a row on the songs, base order and queue
 * screens plays the tapped song. setUp installs the sample library, starts a bare Activity to host
 * the fragments and waits until App has loaded its genres.
 */
package talretra.visualpaypro.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.SampleDevice;
import talretra.visualpaypro.App;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private Activity activity;

    @Before
    public void setUp() {
        SampleDevice.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        App.refresh(activity);
        SampleDevice.waitFor(() -> App.getGenres() != null);
    }

    @Test
    public void libraryScreensShowNames() {
        assertRows(new AlbumsFragment(), App.getAlbums());
        assertRows(new FoldersFragment(), App.getFolders());
        assertRows(new PlaylistsFragment(), App.getPlaylists());
        assertRows(new GenresFragment(), App.getGenres());
    }

    @Test
    public void songsScreenPlaysTappedSong() {
        // Tapping row 1 must play song 1 and make the whole song list the base order.
        assertRows(new AllSongsFragment(), App.getAllSongs()).getChildAt(1).performClick();
        assertEquals(App.getAllSongs().get(1), App.getCurrentSong());
        assertEquals(App.getAllSongs(), App.getBaseOrder());
    }

    @Test
    public void baseOrderScreenPlaysTappedSong() {
        // With a base order of songs 1 and 2, row 0 is song 1.
        App.setShuffleSource(new ArrayList<>(App.getAllSongs().subList(1, 3)));
        assertRows(new BaseOrderFragment(), App.getBaseOrder()).getChildAt(0).performClick();
        assertEquals(App.getAllSongs().get(1), App.getCurrentSong());
    }

    @Test
    public void queueScreenPlaysTappedSong() {
        // With a queue of songs 1 and 2, row 1 is song 2, and after the tap the base order must
        // equal the queue.
        App.setPlayQueue(new ArrayList<>(App.getAllSongs().subList(1, 3)));
        assertRows(new QueueFragment(), App.getPlayQueue()).getChildAt(1).performClick();
        assertEquals(App.getAllSongs().get(2), App.getCurrentSong());
        assertEquals(App.getPlayQueue(), App.getBaseOrder());
    }

    /**
     * commitNow attaches the fragment at once, so its recyclerView field is set when it is read on
     * the next line.
     */
    private RecyclerView assertRows(ListScreenFragment screen, ArrayList<?> items) {
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, screen).commitNow();
        RecyclerView list = screen.recyclerView;
        // The adapter may appear only after the library's queries, so the main looper is run until
        // it is set.
        SampleDevice.waitFor(() -> list.getAdapter() != null);
        // RecyclerView creates child views only for rows inside its bounds, so the tall layout is
        // what lets the child count equal the item count.
        list.layout(0, 0, 480, 20000);
        assertEquals(items.size(), list.getChildCount());
        for (int i = 0; i < items.size(); i++) {
            // Each row's view is cast to TextView, so a row of any other view type fails here.
            assertEquals(items.get(i).toString(), ((TextView) list.getChildAt(i)).getText().toString());
        }
        return list;
    }
}
