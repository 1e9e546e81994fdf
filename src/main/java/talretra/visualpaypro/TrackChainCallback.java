package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.PlaybackStep;

/**
 * Links one track step to the next; holds the step to start when the current one completes.
 */
class TrackChainCallback implements Callback {
    final TracksLoadCallback outer;
    final PlaybackStep step;

    TrackChainCallback(TracksLoadCallback parent, PlaybackStep current) {
        outer = parent;
        step = current;
    }

    @Override
    public void onComplete() {
        App.loadCursor(step);
    }
}
