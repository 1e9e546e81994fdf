// Stand-in for the device's launcher (the host's part, under Robolectric): it grants the app its
// permissions, starts MainActivity on the sample media library (SampleDevice), waits for the
// library to load and prints the rows that the chosen screen shows.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import talretra.visualpaypro.App;
import talretra.visualpaypro.R;
import talretra.visualpaypro.activities.MainActivity;
import talretra.visualpaypro.services.PlayerService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Launcher {

    @Test
    public void launch() {
        SampleDevice.install();
        Application app = RuntimeEnvironment.getApplication();
        // A device asks the user to grant these runtime permissions; here both are granted before
        // MainActivity starts, so no permission request is shown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        PlayerService service = Robolectric.setupService(PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] screens = app.getResources().getStringArray(R.array.screens);
        int screen = Integer.getInteger("screen", 0);
        ((Spinner) activity.findViewById(R.id.screen_picker)).setSelection(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SampleDevice.waitFor(() -> activity.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() != null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        System.out.println("Screen: " + screens[screen]);
        if (list == null || list.getAdapter() == null) {
            System.out.println(shadowOf(activity.<View>findViewById(R.id.screen)).innerText());
            return;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
        }
        Integer tap = Integer.getInteger("tap");
        if (tap != null) {
            list.getChildAt(tap).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Playing: " + App.getCurrentSong() + " (" + App.getCurrentSong().path + ")");
        }
    }
}
