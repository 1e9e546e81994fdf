package talretra.visualpaypro.fragments;

import android.app.Activity;

import talretra.visualpaypro.App;

class PlaylistsFragment$1 implements Runnable {

    final PlaylistsFragment fragment;
    final Activity activity;

    PlaylistsFragment$1(PlaylistsFragment outer, Activity activity) {
        fragment = outer;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops waiting when the playlists load or fragment.active turns false.
        while (App.getPlaylists() == null && fragment.active) {
        }
        // Checked again because the loop may have ended on active alone. In that case nothing is
        // posted.
        if (App.getPlaylists() != null) {
            activity.runOnUiThread(new PlaylistsFragment$1$1(this));
        } else {
            System.out.println("Activity destroyed!");
        }
    }
}
