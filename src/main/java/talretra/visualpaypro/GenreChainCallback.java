package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.GenreSongsTask;

/**
 * Links one genre step to the next; holds the step to start when the current one completes.
 */
class GenreChainCallback implements Callback {
    final GenresLoadCallback outer;
    final GenreSongsTask step;

    GenreChainCallback(GenresLoadCallback parent, GenreSongsTask current) {
        outer = parent;
        step = current;
    }

    @Override
    public void onComplete() {
        App.loadCursor(step);
    }
}
