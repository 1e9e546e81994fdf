package talretra.visualpaypro.fragments;

import android.app.Activity;

import talretra.visualpaypro.App;

class TracksFragment$1 implements Runnable {

    final TracksFragment fragment;
    final Activity activity;

    TracksFragment$1(TracksFragment outer, Activity activity) {
        fragment = outer;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The wait also ends when fragment.active turns false, so a fragment that is gone stops
        // waiting.
        while (App.getTracks() == null && fragment.active) {

        }
        // Checked again because the loop may have ended on active alone. In that case nothing is
        // posted.
        if (App.getTracks() != null) {
            activity.runOnUiThread(new TracksFragment$1$1(this));
        } else {
            System.out.println("Activity destroyed!");
        }
    }
}
