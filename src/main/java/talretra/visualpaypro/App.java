/*
 * Holds the app's shared media and playback state in static fields: the loaded song, album,
 * folder, genre and playlist lists, the play queue, the shuffle pool, the history and the current
 * index. refresh clears the lists and starts a chain of cursor loads, songs first, where each
 * load's callback starts the next one. playNext and playPrevious choose a song, and playSong
 * records it in the history, removes it from the shuffle pool, tells the listeners and asks the
 * bound PlayerService to play it. onCreate must run before any queue or order change, because
 * those changes write through dataStore.
 */
package talretra.visualpaypro;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import talretra.visualpaypro.activities.VisualizerView;
import talretra.visualpaypro.adapters.PlaylistAdapter;
import talretra.visualpaypro.effect.VisualEffect;
import talretra.visualpaypro.models.Album;
import talretra.visualpaypro.models.Genre;
import talretra.visualpaypro.models.Playlist;
import talretra.visualpaypro.models.Song;
import talretra.visualpaypro.models.SongGroup;
import talretra.visualpaypro.data.DataStore;
import talretra.visualpaypro.data.PlaylistStore;
import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.listeners.ChangeListener;
import talretra.visualpaypro.listeners.PageChangeListener;
import talretra.visualpaypro.listeners.TrackObserver;
import talretra.visualpaypro.i.AlbumsTask;
import talretra.visualpaypro.i.CursorLoaderTask;
import talretra.visualpaypro.i.FoldersTask;
import talretra.visualpaypro.i.GenresTask;
import talretra.visualpaypro.i.PlaylistsTask;
import talretra.visualpaypro.i.SongsTask;
import talretra.visualpaypro.services.PlayerService;

public class App extends Application {

    /**
     * Set in the constructor, so it is available before onCreate runs.
     */
    private static Context appContext;
    public static Intent startIntent;
    private static PageChangeListener pendingListener;
    /**
     * Null until onListsLoaded runs, and null again after refresh; currentIndex indexes into this
     * list.
     */
    private static volatile ArrayList<Song> allSongs = null;

    /**
     * Songs queued by the user. playNext takes them from index 0 ahead of the shuffle pool.
     */
    private static ArrayList<Song> playQueue = new ArrayList<>();

    public static DataStore dataStore;

    private static volatile ArrayList<SongGroup> folders = null;
    private static volatile ArrayList<Album> albums = null;
    static volatile ArrayList<Genre> genres = null;
    static volatile ArrayList<Playlist> playlists = null;
    /**
     * Source of the shuffle pool, restored from and saved to dataStore.
     */
    private static ArrayList<Song> baseOrder = new ArrayList<>();
    /**
     * Songs in the order they were played, with the current song last; playPrevious removes
     * entries from the end.
     */
    private static ArrayList<Song> history = new ArrayList<>();
    private static ChangeListener uiListener;
    /**
     * Songs from baseOrder that have not been played yet. It is refilled from a copy of baseOrder
     * whenever it runs empty.
     */
    private static ArrayList<Song> shuffled = new ArrayList<>();
    /**
     * Index into allSongs; -1 means no current song.
     */
    private static int currentIndex = -1;
    private static Callback serviceListener;
    private static PageChangeListener mediaListener;

    public static PlayerService playerService = null;
    /**
     * Sets playerService when the service binds and clears it when the service disconnects.
     * Playback calls check for null, so they only change state while the service is unbound.
     */
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName className) {
            playerService = null;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            playerService = ((PlayerService.LocalBinder) service).getService();
        }
    };
    public static SharedPreferences prefs;
    public static String version = "0.0.0";
    public static int selectedIndex = -1;
    public static boolean initialized = false;
    public static boolean paused = false;
    public static boolean playbackEnded = false;
    public static Bitmap defaultBitmap;
    public static boolean isReady;
    public static int listPaddingLeft = R.attr.listPreferredItemPaddingLeft;
    public static int commitIconAttr = R.attr.commitIcon;
    public static boolean flag = false;

    private static ArrayList<TrackObserver> observers = new ArrayList<>();
    private static final Random random = new Random();
    /**
     * playPrevious restarts the song, rather than stepping back, once playback has passed this
     * many milliseconds.
     */
    private static final int REWIND_AFTER_MS = 3000;

    public App() {
        appContext = this;
    }

    /**
     * Returns -1 when the song is not in the list. Throws NullPointerException if the songs have
     * not been loaded.
     */
    public static int indexOfSong(Song song) {
        return allSongs.indexOf(song);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * A negative id returns null without searching. A match depends on Album equality against a
     * probe built from the id alone.
     */
    public static Album findAlbum(long albumId) {
        if (albumId < 0) {
            return null;
        }

        int index = albums.indexOf(new Album(albumId));

        if (index < 0) {
            return null;
        }

        return albums.get(index);
    }

    public static void notifyIndex(int index, boolean ignoreError) {
    }

    /**
     * The getters return null from here until each load in the chain stores its list again.
     */
    public static void refresh(Context ctx) {
        allSongs = null;
        albums = null;
        folders = null;
        playlists = null;
        genres = null;
        // The songs load first; each load's callback starts the next one.
        CursorLoaderTask songsTask = new SongsTask(ctx);
        songsTask.setCallback(new CursorChainCallback(new AlbumsTask(ctx),
                new FoldersTask(ctx), new PlaylistsTask(ctx), ctx,
                new GenresTask(ctx), new AtomicBoolean()));
        loadCursor(songsTask);
    }

    public static void applySetting(Context ctx, boolean firstTime) {
        if (VisualizerView.effectsInUse != null) {
            for (VisualEffect effect : VisualizerView.effectsInUse) {
                if (effect != null) {
                    effect.loadSettings();
                }
            }
        }
    }

    public static void setLanguage(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = appContext.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static ArrayList<Song> getAllSongs() {
        return allSongs;
    }

    public static Playlist findPlaylist(long id) {
        if (id < 0) {
            return null;
        }

        // The probe has a null name, so a match depends on Playlist equality by id.
        int index = playlists.indexOf(new Playlist(id, null));
        if (index < 0) {
            return null;
        }
        return playlists.get(index);
    }

    /**
     * Both listeners get the same index, including -1.
     */
    public static void setIndex(int songIndex) {
        currentIndex = songIndex;
        if (mediaListener != null) {
            mediaListener.onPageChanged(songIndex);
        }
        if (pendingListener != null) {
            pendingListener.onPageChanged(songIndex);
        }
    }

    /**
     * Deletes from the store first, then from the in-memory list. The adapter's item list is
     * edited separately and then redrawn.
     */
    public static void removePlaylist(Context ctx, Playlist playlist, PlaylistAdapter adapter) {
        PlaylistStore.delete(ctx, playlist);
        getPlaylists().remove(playlist);
        if (adapter != null) {
            adapter.getItems().remove(playlist);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list itself as the queue, saves it, then tells the UI listener.
     */
    public static void setPlayQueue(ArrayList<Song> playList) {
        playQueue = playList;
        dataStore.saveQueue();
        if (uiListener != null) {
            uiListener.onChanged();
        }
    }

    public static void selectSong(Song song) {
        setIndex(indexOfSong(song));
    }

    public static void setChangeListener(ChangeListener listener) {
        uiListener = listener;
    }

    public static void setPendingListener(PageChangeListener listener) {
        pendingListener = listener;
    }

    public static void setMediaListener(PageChangeListener listener) {
        mediaListener = listener;
    }

    public static void setCallback(Callback cb) {
        serviceListener = cb;
    }

    /**
     * Adds the observer without checking for duplicates, so an observer added twice gets each
     * playlist event twice.
     */
    public static void setObserver(TrackObserver observer) {
        observers.add(observer);
    }

    /**
     * Restores the queue and shuffle order from dataStore, so dataStore must already exist.
     */
    public static void onListsLoaded(ArrayList list) {
        // Indexes and history point into the previous song list, so they start over.
        currentIndex = -1;
        history.clear();
        allSongs = list;
        playQueue = dataStore.loadQueue();
        baseOrder = dataStore.loadOrder();
        // A shallow copy, so removing played songs from the pool leaves baseOrder intact.
        shuffled = (ArrayList) baseOrder.clone();
    }

    // Creates the task's loader and hands its cursor back to the task once loaded.
    static void loadCursor(CursorLoaderTask task) {
        // Uses loader id 0 with no arguments.
        Loader<Cursor> loader = task.onCreateLoader(0, null);
        loader.registerListener(0, new Loader.OnLoadCompleteListener<Cursor>() {
            public void deliverResult(Loader<Cursor> loader, Cursor data) {
                task.onCursorLoaded(loader, data);
            }

            @Override
            public void onLoadComplete(Loader<Cursor> loader, Cursor data) {
                deliverResult(loader, data);
            }
        });
        loader.startLoading();
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Resets the pool to the whole new list and saves the order.
     */
    public static void setShuffleSource(ArrayList<Song> songs) {
        baseOrder = songs;
        shuffled = (ArrayList) baseOrder.clone();
        dataStore.saveOrder();
    }

    /**
     * Ignores null and already queued songs. The queue is re-sorted by title after every add, so
     * its order is alphabetical, not the order songs were added: queue [B, D] plus C gives [B, C,
     * D], and playNext plays B next.
     */
    public static void enqueue(Song song) {
        if (song != null && !playQueue.contains(song)) {
            playQueue.add(song);
            Collections.sort(playQueue, new Comparator<Song>() {
                public int compareSongs(Song s1, Song s2) {
                    return s1.title.compareTo(s2.title);
                }

                @Override
                public int compare(Song s1, Song s2) {
                    return compareSongs(s1, s2);
                }
            });
            dataStore.addQueued(song);
            if (uiListener != null) {
                uiListener.onChanged();
            }
        }
    }

    public static ArrayList<Song> getPlayQueue() {
        return playQueue;
    }

    public static void setFolders(ArrayList<SongGroup> folderList) {
        folders = folderList;
    }

    /**
     * Removes the song from the store and notifies the listener even when it was not queued. The
     * return value shows whether the in-memory queue held it.
     */
    public static boolean dequeue(Song song) {
        if (song == null) {
            return false;
        }
        dataStore.removeQueued(song);
        boolean removed = playQueue.remove(song);
        if (uiListener != null) {
            uiListener.onChanged();
        }
        return removed;
    }

    public static ArrayList<Song> getBaseOrder() {
        return baseOrder;
    }

    public static void setAlbums(ArrayList<Album> list) {
        albums = list;
    }

    /**
     * Compares by reference, so only the same object played twice in a row is skipped: playing A,
     * A adds one entry, while A, B, A adds three.
     */
    public static void pushHistory(Song song) {
        if (history.isEmpty() || history.get(history.size() - 1) != song) {
            history.add(song);
        }
    }

    /**
     * Throws IndexOutOfBoundsException if currentIndex still points past a smaller list.
     */
    public static Song getCurrentSong() {
        if (getCurrentIndex() < 0) {
            return null;
        } else {
            return allSongs.get(getCurrentIndex());
        }
    }

    public static void setGenres(ArrayList<Genre> list) {
        genres = list;
    }

    /**
     * Emptying the pool refills it from baseOrder, so random play continues: a pool [X] becomes
     * empty when X plays and is then refilled with every song in baseOrder, X included.
     */
    public static void removeFromShuffled(Song song) {
        shuffled.remove(song);
        if (shuffled.isEmpty()) {
            shuffled = (ArrayList) baseOrder.clone();
        }
    }

    public static ArrayList<Song> getShuffled() {
        return shuffled;
    }

    /**
     * Returns false for unloaded songs or an index out of range. With shouldPlay false it only
     * checks the index.
     */
    public static boolean canPlayAt(Context ctx, int index, boolean shouldPlay) {
        if (allSongs == null || index < 0 || index >= allSongs.size()) {
            return false;
        }
        if (shouldPlay) {
            playSong(allSongs.get(index), true);
        }
        return true;
    }

    /**
     * Refuses a name that an existing playlist already has, found through a probe with id -1. It
     * then renames in the store, renames in memory and re-sorts.
     */
    public static boolean renamePlaylist(Context ctx, Playlist playlist, String name, PlaylistAdapter adapter) {
        if (getPlaylists().contains(new Playlist(-1L, name))) {
            return false;
        }
        PlaylistStore.rename(ctx, playlist, name);
        playlist.name = name;
        Collections.sort(getPlaylists());
        if (adapter != null) {
            adapter.setItems(getPlaylists());
        }
        return true;
    }

    public static void setPlaylists(ArrayList<Playlist> list) {
        playlists = list;
    }

    /**
     * The order matters: the history and the pool change before setIndex notifies the listeners,
     * and the flags are reset before the service starts the song.
     */
    public static void playSong(Song song, boolean fromUser) {
        pushHistory(song);
        removeFromShuffled(song);
        setIndex(indexOfSong(song));
        paused = false;
        playbackEnded = false;
        if (playerService != null) {
            playerService.play(song);
        }
    }

    public static boolean addSong(Context ctx, Song song) {
        return canPlaySong(ctx, song);
    }

    // Plays the queue's first song, else one drawn from the shuffle pool, else playing has ended.
    public static void playNext() {
        Song next = null;
        if (!playQueue.isEmpty()) {
            next = playQueue.get(0);
            // Removing the song from the queue also removes it from the store and notifies the UI.
            dequeue(next);
        } else if (!shuffled.isEmpty()) {
            // Picks a random song from the pool without removing it here; playSong removes it.
            next = shuffled.get(random.nextInt(shuffled.size()));
        }
        if (next == null) {
            // Nothing is queued and the pool is empty.
            notifyEnded();
        } else {
            playSong(next, false);
        }
    }

    // Rewinds when rewind-first is on and the song has played a few seconds, else goes back.
    public static void playPrevious() {
        boolean rewindFirst = prefs.getBoolean("talretra.visualpaypro.KEY_REWIND_FIRST", true);
        // At 5000 ms into the song it seeks to 0; at 2000 ms it goes back to the previous song.
        if (playerService != null && rewindFirst && playerService.getPosition() > REWIND_AFTER_MS) {
            playerService.seekTo(0);
        } else if (history.size() > 1) {
            // The last entry is the current song, so it is dropped first. The one before it is
            // then removed and replayed, and playSong pushes it back: [A, B, C] becomes [A, B],
            // and B plays.
            history.remove(history.size() - 1);
            playSong(history.remove(history.size() - 1), true);
        } else if (playerService != null) {
            playerService.seekTo(0);
        }
    }

    /**
     * With no current song this starts playback. The paused flag only flips while the service is
     * bound.
     */
    public static void togglePause() {
        if (getCurrentSong() == null) {
            playNext();
        } else if (playerService != null) {
            if (paused) {
                playerService.resume();
            } else {
                playerService.pause();
            }
            paused = !paused;
        }
    }

    public static ArrayList<Song> getHistory() {
        return history;
    }

    /**
     * Position in baseOrder, or -1 when there is no current song or baseOrder does not contain it.
     */
    public static int indexOfCurrentSong() {
        return baseOrder.indexOf(getCurrentSong());
    }

    public static boolean addPlaylist(Context ctx, Playlist playlist, PlaylistAdapter adapter) {
        if (getPlaylists().contains(playlist)) {
            return false;
        }
        // The store assigns the id, which replaces any id the playlist had.
        playlist.id = PlaylistStore.insert(ctx, playlist);
        getPlaylists().add(playlist);
        // Keeps the list sorted by the playlists' natural order after each insert.
        Collections.sort(getPlaylists());
        if (adapter != null) {
            adapter.setItems(getPlaylists());
        }
        return true;
    }

    public static boolean canPlaySong(Context ctx, Song song) {
        return canPlayAt(ctx, indexOfSong(song), true);
    }

    /**
     * resolveActivity returns null when no installed activity can handle the intent.
     */
    public static boolean canStartActivity(Activity activity, Intent intent) {
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }

    public static void addSongToPlaylist(Context ctx, Playlist targetPlaylist, Song song) {
        addSongToPlaylistWithFlag(ctx, targetPlaylist, song, false);
    }

    public static void addSongToPlaylistWithFlag(Context ctx, Playlist targetPlaylist, Song song, boolean showResult) {
        // A playlist holds each song once; the new member goes last in play order.
        if (song == null || targetPlaylist.songs.contains(song)) {
            return;
        }
        // The position is the current size, so a playlist of 4 songs gets the new song at position
        // 4.
        PlaylistStore.addMember(ctx, targetPlaylist, song, targetPlaylist.songs.size());
        targetPlaylist.songs.add(song);
        for (TrackObserver observer : observers) {
            // Event code 0 marks an add; moveInPlaylist sends 2 for a move.
            observer.onSongEvent(targetPlaylist, song, 0);
        }
        if (showResult) {
            Toast.makeText(ctx, "Added " + song.title + " to " + targetPlaylist.name,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The count is the growth in size, so nulls and songs already present are not counted: 5
     * selected with 2 already in the playlist reports 3 added.
     */
    public static void addTracksToPlaylist(Context ctx, Playlist targetPlaylist, ArrayList selected, boolean showResult) {
        int before = targetPlaylist.songs.size();
        for (Object song : selected) {
            addSongToPlaylistWithFlag(ctx, targetPlaylist, (Song) song, false);
        }
        if (showResult) {
            Toast.makeText(ctx, "Added " + (targetPlaylist.songs.size() - before)
                    + " songs to " + targetPlaylist.name, Toast.LENGTH_SHORT).show();
        }
    }

    public static ArrayList<SongGroup> getFolders() {
        return folders;
    }

    public static ArrayList<Album> getAlbums() {
        return albums;
    }

    public static ArrayList<Genre> getGenres() {
        return genres;
    }

    public static ArrayList<Playlist> getPlaylists() {
        return playlists;
    }

    /**
     * Updates the store first, then memory. The song is removed before it is reinserted, so to is
     * an index into the shortened list: [A, B, C, D] moved from 0 to 2 gives [B, C, A, D].
     */
    public static void moveInPlaylist(Context ctx, Playlist targetPlaylist, int from, int to) {
        PlaylistStore.moveMember(ctx, targetPlaylist, from, to);
        Song song = targetPlaylist.songs.remove(from);
        targetPlaylist.songs.add(to, song);
        for (TrackObserver observer : observers) {
            observer.onSongEvent(targetPlaylist, song, 2);
        }
    }

    /**
     * Marks playback ended and tells the service listener, if one is set.
     */
    private static void notifyEnded() {
        playbackEnded = true;
        if (serviceListener != null) {
            serviceListener.onComplete();
        }
    }

    /**
     * Creates prefs and dataStore, which the queue, order and rewind logic read.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("xxxxxx", MODE_PRIVATE);
        dataStore = new DataStore(this);
    }
}
