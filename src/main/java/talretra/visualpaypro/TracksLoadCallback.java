package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.GenreSongsTask;

/**
 * Final stage: loads tracks one by one, or marks the chain done at once when there are none.
 */
class TracksLoadCallback implements Callback {
    final PlaylistsLoadCallback outer;

    TracksLoadCallback(PlaylistsLoadCallback parent) {
        outer = parent;
    }

    @Override
    public void onComplete() {
        if (App.tracks.isEmpty()) {
            // With no tracks the done flag is the only sign that loading finished.
            outer.owner.outer.outer.done.set(true);
        } else {
            // Chains one step per track so each starts after the previous one has loaded.
            GenreSongsTask head = new GenreSongsTask(outer.owner.outer.outer.context, App.tracks.get(0).id);
            GenreSongsTask last = head;
            for (int index = 1; index < App.tracks.size(); index++) {
                GenreSongsTask nextStep = new GenreSongsTask(outer.owner.outer.outer.context, App.tracks.get(index).id);
                if (index + 1 < App.tracks.size()) {
                    last.setCallback(new TrackChainCallback(this, nextStep));
                    last = nextStep;
                } else {
                    // The last step gets a distinct callback so the end of the chain can be told
                    // apart; with one track the head is the last step.
                    last.setCallback(new TrackChainLastCallback(this, nextStep));
                }
            }
            Callback start = App.tracks.size() == 1 ? new TrackChainLastCallback(this, head) : new TrackChainCallback(this, head);
            start.onComplete();
        }
    }
}
