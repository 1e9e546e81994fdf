package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.GenreSongsTask;

/**
 * Last link of the genre chain: loads the last step, then marks the whole chain done.
 */
class GenreChainLastCallback implements Callback {
    final GenresLoadCallback outer;
    final GenreSongsTask step;

    GenreChainLastCallback(GenresLoadCallback parent, GenreSongsTask last) {
        outer = parent;
        step = last;
    }

    @Override
    public void onComplete() {
        step.setCallback(() -> outer.outer.owner.outer.outer.done.set(true));
        App.loadCursor(step);
    }
}
