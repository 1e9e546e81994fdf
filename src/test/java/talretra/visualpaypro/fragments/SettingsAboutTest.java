/*
 * Checks the settings and about screens, hosted in a bare Activity. show commits a fragment at
 * once and returns its view. The tests check four things. Switch clicks must still show when the
 * settings screen is built again. The encrypt switch must stay off when App.playerService reports
 * no support. Apply to all must load settings on the effects in use. The about buttons must start
 * a share chooser and the licence document screen. tearDown clears App.playerService, a static
 * field that tests set.
 */
package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talretra.visualpaypro.App;
import talretra.visualpaypro.R;
import talretra.visualpaypro.activities.*;
import talretra.visualpaypro.effect.WaveEffect;
import talretra.visualpaypro.services.PlayerService;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {
    private final Activity activity = buildActivity(Activity.class).setup().get();
    private int loads;

    @After
    public void tearDown() {
        // playerService is static, so without this one test's service would still be set in the
        // next test.
        App.playerService = null;
    }

    private View show(Fragment screen) {
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, screen).commitNow();
        return screen.getView();
    }

    @Test
    public void switchesAreStored() {
        App.playerService = new PlayerService();
        View v = show(new SettingsFragment());
        v.findViewById(R.id.encrypt_switch).performClick();
        v.findViewById(R.id.rewind_first).performClick();
        // A new fragment reads the switches again; after one click each, encrypt must read checked
        // and rewind_first unchecked.
        v = show(new SettingsFragment());
        assertTrue(((Checkable) v.findViewById(R.id.encrypt_switch)).isChecked());
        assertFalse(((Checkable) v.findViewById(R.id.rewind_first)).isChecked());
    }

    @Test
    public void unsupportedDevice() {
        // This service reports the device as unsupported, so the encrypt switch must stay
        // unchecked after a click.
        App.playerService = new PlayerService() { public boolean isSupported() { return false; } };
        View v = show(new SettingsFragment()).findViewById(R.id.encrypt_switch);
        v.performClick();
        assertFalse(((Checkable) v).isChecked());
    }

    @Test
    public void applyToAllReloads() {
        // JUnit makes a new test object for each test, so the loads counter starts at 0 here. Only
        // this one effect is in use.
        VisualizerView.effectsInUse = new WaveEffect[]{new WaveEffect(activity) {
            public void loadSettings() { loads++; }
        }};
        show(new SettingsFragment()).findViewById(R.id.apply_to_all).performClick();
        assertEquals(2, loads); // made, then applied
    }

    @Test
    public void aboutButtons() {
        View v = show(new AboutFragment());
        v.findViewById(R.id.main_share).performClick();
        // Share must start a chooser intent rather than a share activity directly.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        v.findViewById(R.id.main_license).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocViewActivity.class, shadowOf(intent).getIntentClass());
        // The document activity is built with the intent that the license button started, and its
        // title and text are checked below.
        Activity doc = buildActivity(DocViewActivity.class, intent).setup().get();
        assertEquals("Apache Licence v2", doc.getTitle());
        assertTrue(shadowOf(shadowOf(doc).getContentView()).innerText().contains("Version 2.0"));
    }

    @Test
    public void licenceScreen() {
        // The licence fragment's view text must contain the licence wording.
        assertTrue(shadowOf(show(new LicenseFragment())).innerText().contains("Licensed under"));
    }
}
