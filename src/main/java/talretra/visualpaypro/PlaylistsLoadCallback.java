package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.LoadTask;

/**
 * Loads every playlist's contents, then starts the completion step whose callback loads tracks.
 */
class PlaylistsLoadCallback implements Callback {
    final LoadGroupDoneCallback owner;

    PlaylistsLoadCallback(LoadGroupDoneCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Playlist loads are started together without waiting on each other; only the completion
        // step is chained after them.
        for (int i = 0; i < App.playlists.size(); i++) {
            App.loadCursor(new LoadTask(owner.outer.outer.context, App.playlists.get(i).id));
        }
        owner.outer.outer.completionStep.setCallback(new TracksLoadCallback(this));
        App.loadCursor(owner.outer.outer.completionStep);
    }
}
