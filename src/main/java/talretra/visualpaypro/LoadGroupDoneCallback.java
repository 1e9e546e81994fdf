package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;

/**
 * Third link, reached once the group load completes.
 */
class LoadGroupDoneCallback implements Callback {
    final LoadGroupCallback outer;

    LoadGroupDoneCallback(LoadGroupCallback parent) {
        outer = parent;
    }

    @Override
    public void onComplete() {
        outer.outer.stepTask.setCallback(new PlaylistsLoadCallback(this));
        App.loadCursor(outer.outer.stepTask);
    }
}
