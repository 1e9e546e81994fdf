package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.os.Bundle;

import talretra.visualpaypro.App;

class AllSongsFragment$1 implements Runnable {

    final AllSongsFragment fragment;
    final Activity activity;
    final Bundle bundle;

    AllSongsFragment$1(AllSongsFragment outer, Activity activity, Bundle bundle) {
        fragment = outer;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // Blocks until App.getAllSongs() returns non-null, so this must run off the UI thread.
        while (App.getAllSongs() == null) {

        }
        activity.runOnUiThread(new AllSongsFragment$1$1(this));
    }

}
