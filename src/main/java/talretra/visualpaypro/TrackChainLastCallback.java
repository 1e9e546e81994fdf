package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.GenreSongsTask;

/**
 * Last link of the track chain: loads the last step, then marks the whole chain done.
 */
class TrackChainLastCallback implements Callback {
    final TracksLoadCallback outer;
    final GenreSongsTask step;

    TrackChainLastCallback(TracksLoadCallback parent, GenreSongsTask last) {
        outer = parent;
        step = last;
    }

    @Override
    public void onComplete() {
        step.setCallback(() -> outer.outer.owner.outer.outer.done.set(true));
        App.loadCursor(step);
    }
}
