package talretra.visualpaypro;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.i.CompletionStep;
import talretra.visualpaypro.i.CursorTask;
import talretra.visualpaypro.i.LoadGroup;
import talretra.visualpaypro.i.LoadStep;

/**
 * First link of the load chain: each step's completion starts the next loader, so loads run
 * strictly one after another.
 */
final class CursorChainCallback implements Callback {
    final CursorTask cursorTask;
    final LoadGroup groupTask;
    final LoadStep stepTask;
    final Context context;
    final CompletionStep completionStep;
    final AtomicBoolean done;

    CursorChainCallback(CursorTask task, LoadGroup group, LoadStep step, Context ctx, CompletionStep comp, AtomicBoolean flag) {
        cursorTask = task;
        groupTask = group;
        stepTask = step;
        context = ctx;
        completionStep = comp;
        done = flag;
    }

    @Override
    public void onComplete() {
        // The callback is set before loading so completion cannot arrive with nothing attached.
        cursorTask.setCallback(new LoadGroupCallback(this));
        App.loadCursor(cursorTask);
    }
}
