package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.GenreSongsTask;

/**
 * Final stage: loads genres one by one, or marks the chain done at once when there are none.
 */
class GenresLoadCallback implements Callback {
    final PlaylistsLoadCallback outer;

    GenresLoadCallback(PlaylistsLoadCallback parent) {
        outer = parent;
    }

    @Override
    public void onComplete() {
        if (App.genres.isEmpty()) {
            // With no genres the done flag is the only sign that loading finished.
            outer.owner.outer.outer.done.set(true);
        } else {
            // Chains one step per genre so each starts after the previous one has loaded.
            GenreSongsTask head = new GenreSongsTask(outer.owner.outer.outer.context, App.genres.get(0).id);
            GenreSongsTask last = head;
            for (int index = 1; index < App.genres.size(); index++) {
                GenreSongsTask nextStep = new GenreSongsTask(outer.owner.outer.outer.context, App.genres.get(index).id);
                if (index + 1 < App.genres.size()) {
                    last.setCallback(new GenreChainCallback(this, nextStep));
                    last = nextStep;
                } else {
                    // The last step gets a distinct callback so the end of the chain can be told
                    // apart; with one genre the head is the last step.
                    last.setCallback(new GenreChainLastCallback(this, nextStep));
                }
            }
            Callback start = App.genres.size() == 1 ? new GenreChainLastCallback(this, head) : new GenreChainCallback(this, head);
            start.onComplete();
        }
    }
}
