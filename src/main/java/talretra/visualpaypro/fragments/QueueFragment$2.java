package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.os.Bundle;

import talretra.visualpaypro.App;

class QueueFragment$2 implements Runnable {

    final QueueFragment fragment;
    final Activity activity;
    final Bundle bundle;

    QueueFragment$2(QueueFragment outer, Activity activity, Bundle bundle) {
        fragment = outer;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // Waits for the full song list, not the play queue, before building the queue view. It
        // blocks, so it must run off the UI thread.
        while (App.getAllSongs() == null) {

        }
        activity.runOnUiThread(new QueueFragment$2$1(this));
    }

}
