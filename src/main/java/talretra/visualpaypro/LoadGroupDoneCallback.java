package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;

/**
 * Third link, reached once the folders load completes: starts the playlists load.
 */
class LoadGroupDoneCallback implements Callback {
    final LoadGroupCallback outer;

    LoadGroupDoneCallback(LoadGroupCallback parent) {
        outer = parent;
    }

    @Override
    public void onComplete() {
        outer.outer.playlistsTask.setCallback(new PlaylistsLoadCallback(this));
        App.loadCursor(outer.outer.playlistsTask);
    }
}
