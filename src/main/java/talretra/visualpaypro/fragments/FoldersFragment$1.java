package talretra.visualpaypro.fragments;

import android.app.Activity;

import talretra.visualpaypro.App;

class FoldersFragment$1 implements Runnable {

    final FoldersFragment fragment;
    final Activity activity;

    FoldersFragment$1(FoldersFragment outer, Activity activity) {
        fragment = outer;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Blocks until App.getFolders() returns non-null, so this must run off the UI thread.
        while (App.getFolders() == null) {

        }
        activity.runOnUiThread(new FoldersFragment$1$1(this));
    }
}
