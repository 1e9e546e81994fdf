package talretra.visualpaypro;

import talretra.visualpaypro.listeners.Callback;

/**
 * Second link: after the albums load, starts the folders load.
 */
class LoadGroupCallback implements Callback {
    final CursorChainCallback outer;

    LoadGroupCallback(CursorChainCallback parent) {
        outer = parent;
    }

    @Override
    public void onComplete() {
        outer.foldersTask.setCallback(new LoadGroupDoneCallback(this));
        App.loadCursor(outer.foldersTask);
    }
}
