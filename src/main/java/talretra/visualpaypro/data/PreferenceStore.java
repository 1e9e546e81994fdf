/*
 * Wraps the "flags" SharedPreferences file, with a new wrapper made on each getInstance over the
 * same file. Int key n is stored as "flag_n", so 3 becomes "flag_3"; an unset flag reads false.
 */
package talretra.visualpaypro.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags kept in SharedPreferences under keys built from an int.
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public boolean getBoolean(int key) {
        return prefs.getBoolean("flag_" + key, false);
    }

    public void setBoolean(int key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean("flag_" + key, value).apply();
    }
}
