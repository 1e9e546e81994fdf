package talretra.visualpaypro.fragments;

import android.app.Activity;

import talretra.visualpaypro.App;

class AlbumsFragment$1 implements Runnable {

    final AlbumsFragment fragment;
    final Activity activity;

    AlbumsFragment$1(AlbumsFragment outer, Activity activity) {
        fragment = outer;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Blocks this thread until App.getAlbums() returns non-null, so this must not run on the
        // UI thread.
        while (App.getAlbums() == null) {

        }
        activity.runOnUiThread(new AlbumsFragment$1$1(this));
    }
}
