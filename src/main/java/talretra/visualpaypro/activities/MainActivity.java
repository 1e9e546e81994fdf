/*
 * Sets up the main screen. It binds the player service through App's shared connection, wires the
 * screen picker and the three transport buttons to this activity, and starts the library load once
 * audio access is granted. Picking a spinner entry swaps the matching fragment into the screen
 * container, and the buttons call App's previous, next and pause-toggle methods. The service stays
 * bound from onCreate until onDestroy.
 */
package talretra.visualpaypro.activities;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import talretra.visualpaypro.App;
import talretra.visualpaypro.R;
import talretra.visualpaypro.fragments.AboutFragment;
import talretra.visualpaypro.fragments.AlbumsFragment;
import talretra.visualpaypro.fragments.AllSongsFragment;
import talretra.visualpaypro.fragments.BaseOrderFragment;
import talretra.visualpaypro.fragments.FoldersFragment;
import talretra.visualpaypro.fragments.GenresFragment;
import talretra.visualpaypro.fragments.LicenseFragment;
import talretra.visualpaypro.fragments.PlaylistsFragment;
import talretra.visualpaypro.fragments.QueueFragment;
import talretra.visualpaypro.fragments.SettingsFragment;
import talretra.visualpaypro.services.PlayerService;

/**
 * The start: the screen picked in the spinner, the visualizer and previous / play-pause / next.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // BIND_AUTO_CREATE starts the service if it is not already running; the same connection
        // object is handed to unbindService in onDestroy.
        bindService(new Intent(this, PlayerService.class), App.serviceConnection, Context.BIND_AUTO_CREATE);
        ((Spinner) findViewById(R.id.screen_picker)).setOnItemSelectedListener(this);
        findViewById(R.id.previous).setOnClickListener(this);
        findViewById(R.id.play_pause).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
        // The library loads once the user lets the app read audio and record it (the visualizer).
        String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        // Only the audio-read permission decides whether to refresh at once; RECORD_AUDIO is
        // requested along with it but not checked here.
        if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            App.refresh(this);
        } else {
            // Request code 0 is not read back: onRequestPermissionsResult refreshes whatever the
            // answers are.
            requestPermissions(permissions, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        App.refresh(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in onCreate, using the same App.serviceConnection.
        unbindService(App.serviceConnection);
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes this array, so position 0 is all songs and 9 is the
        // license; a position past 9 throws ArrayIndexOutOfBoundsException. All ten fragments are
        // built anew on each selection.
        Fragment[] screens = {new AllSongsFragment(), new AlbumsFragment(), new FoldersFragment(),
                new PlaylistsFragment(), new GenresFragment(), new QueueFragment(), new BaseOrderFragment(),
                SettingsFragment.newInstance(), AboutFragment.newInstance(), LicenseFragment.newInstance()};
        // replace removes whatever fragment sat in R.id.screen before adding the chosen one.
        getFragmentManager().beginTransaction().replace(R.id.screen, screens[position]).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than previous and next falls through to togglePause, which covers
        // the play_pause button.
        if (v.getId() == R.id.previous) {
            App.playPrevious();
        } else if (v.getId() == R.id.next) {
            App.playNext();
        } else {
            App.togglePause();
        }
    }
}
