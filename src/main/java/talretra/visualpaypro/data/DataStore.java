package talretra.visualpaypro.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.i.CursorLoaderTask;
import talretra.visualpaypro.models.Song;

/**
 * Keeps the play queue and the base order across starts, as comma-separated song ids.
 */
public class DataStore {
    private static final String QUEUE = "queue";
    private static final String ORDER = "order";

    private final SharedPreferences prefs;

    public DataStore(Context context) {
        prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    public void saveQueue() {
        store(QUEUE, App.getPlayQueue());
    }

    public void saveOrder() {
        store(ORDER, App.getBaseOrder());
    }

    // App adds the song to the queue before calling this.
    public void addQueued(Song song) {
        saveQueue();
    }

    // App calls this before it takes the song out of the queue.
    public void removeQueued(Song song) {
        ArrayList<Song> queue = new ArrayList<>(App.getPlayQueue());
        queue.remove(song);
        store(QUEUE, queue);
    }

    public ArrayList<Song> loadQueue() {
        return load(QUEUE);
    }

    public ArrayList<Song> loadOrder() {
        return load(ORDER);
    }

    private void store(String key, ArrayList<Song> songs) {
        StringBuilder ids = new StringBuilder();
        for (Song song : songs) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(song.id);
        }
        prefs.edit().putString(key, ids.toString()).apply();
    }

    // Songs no longer in the library are dropped.
    private ArrayList<Song> load(String key) {
        ArrayList<Song> songs = new ArrayList<>();
        for (String id : prefs.getString(key, "").split(",")) {
            Song song = id.isEmpty() ? null : CursorLoaderTask.findSong(Long.parseLong(id));
            if (song != null) {
                songs.add(song);
            }
        }
        return songs;
    }
}
