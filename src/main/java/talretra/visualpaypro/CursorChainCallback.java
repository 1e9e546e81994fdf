/*
 * Starts the albums load once the songs load completes. The remaining tasks and the context are
 * kept here so that later callbacks in the chain can reach them through their outer references.
 */
package talretra.visualpaypro;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.AlbumsTask;
import talretra.visualpaypro.i.FoldersTask;
import talretra.visualpaypro.i.GenresTask;
import talretra.visualpaypro.i.PlaylistsTask;

final class CursorChainCallback implements Callback {
    final AlbumsTask albumsTask;
    final FoldersTask foldersTask;
    final PlaylistsTask playlistsTask;
    final Context context;
    final GenresTask genresTask;
    final AtomicBoolean done;

    CursorChainCallback(AlbumsTask albums, FoldersTask folders, PlaylistsTask playlists, Context ctx, GenresTask genres, AtomicBoolean flag) {
        albumsTask = albums;
        foldersTask = folders;
        playlistsTask = playlists;
        context = ctx;
        genresTask = genres;
        done = flag;
    }

    @Override
    public void onComplete() {
        // The callback is set before loading, so the folders load starts only after the albums
        // finish.
        albumsTask.setCallback(new LoadGroupCallback(this));
        App.loadCursor(albumsTask);
    }
}
