package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.PlaylistSongsTask;

/**
 * Loads every playlist's contents, then starts the genres load whose callback loads their songs.
 */
class PlaylistsLoadCallback implements Callback {
    final LoadGroupDoneCallback owner;

    PlaylistsLoadCallback(LoadGroupDoneCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Playlist loads are started together without waiting on each other; only the genres
        // load is chained after them.
        for (int i = 0; i < App.playlists.size(); i++) {
            App.loadCursor(new PlaylistSongsTask(owner.outer.outer.context, App.playlists.get(i).id));
        }
        owner.outer.outer.genresTask.setCallback(new GenresLoadCallback(this));
        App.loadCursor(owner.outer.outer.genresTask);
    }
}
