package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.PlaybackStep;

/**
 * Last link of the track chain: loads the last step, then marks the whole chain done.
 */
class TrackChainLastCallback implements Callback {
    final TracksLoadCallback outer;
    final PlaybackStep step;

    TrackChainLastCallback(TracksLoadCallback parent, PlaybackStep last) {
        outer = parent;
        step = last;
    }

    @Override
    public void onComplete() {
        step.setCallback(() -> outer.outer.owner.outer.outer.done.set(true));
        App.loadCursor(step);
    }
}
