package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;

/**
 * Second link: after the cursor task finishes, starts the group load.
 */
class LoadGroupCallback implements Callback {
    final CursorChainCallback outer;

    LoadGroupCallback(CursorChainCallback parent) {
        outer = parent;
    }

    @Override
    public void onComplete() {
        outer.groupTask.setCallback(new LoadGroupDoneCallback(this));
        App.loadCursor(outer.groupTask);
    }
}
