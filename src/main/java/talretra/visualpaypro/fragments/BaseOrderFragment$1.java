package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.os.Bundle;

import talretra.visualpaypro.App;

class BaseOrderFragment$1 implements Runnable {

    final BaseOrderFragment fragment;
    final Activity activity;
    final Bundle bundle;

    BaseOrderFragment$1(BaseOrderFragment outer, Activity activity, Bundle bundle) {
        fragment = outer;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // Blocks until App.getBaseOrder() returns non-null, so this must run off the UI thread.
        while (App.getBaseOrder() == null) {

        }
        activity.runOnUiThread(new BaseOrderFragment$1$1(this));
    }

}
