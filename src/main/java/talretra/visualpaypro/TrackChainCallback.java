package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.GenreSongsTask;

/**
 * Links one track step to the next; holds the step to start when the current one completes.
 */
class TrackChainCallback implements Callback {
    final TracksLoadCallback outer;
    final GenreSongsTask step;

    TrackChainCallback(TracksLoadCallback parent, GenreSongsTask current) {
        outer = parent;
        step = current;
    }

    @Override
    public void onComplete() {
        App.loadCursor(step);
    }
}
