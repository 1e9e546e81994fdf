/*
 * Shows the settings screen and keeps two switches in step with values stored in App.prefs. The
 * visualizer switch maps checked to mode 0 and unchecked to mode 1, and the rewind switch stores
 * its boolean directly. A button applies settings through App.applySetting.
 */
package talretra.visualpaypro.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import talretra.visualpaypro.R;

import talretra.visualpaypro.App;

public class SettingsFragment extends Fragment {

    public static SettingsFragment newInstance() {
        SettingsFragment f = new SettingsFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        // Captured once as final, so the click and switch listeners can use it for the settings
        // call and the toast.
        final Context context = getActivity();
        v.findViewById(R.id.apply_to_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.applySetting(context, true);
            }
        });

        SwitchCompat visualizerSwitch = v.findViewById(R.id.encrypt_switch);
        // The stored mode defaults to 1, so the switch starts unchecked when nothing has been
        // saved.
        visualizerSwitch.setChecked(App.prefs.getInt("talretra.visualpaypro.KEY_VISUALIZER_MODE", 1) == 0);
        visualizerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no player service, the switch changes on screen but nothing is saved.
                if(App.playerService != null){
                    int mode = isChecked ? 0 : 1;
                    App.prefs.edit().putInt("talretra.visualpaypro.KEY_VISUALIZER_MODE", mode).apply();
                    // The chosen mode is saved before the support check. If the feature is
                    // unsupported, the mode is overwritten with 1, and setChecked(false) calls
                    // this listener again with false, which writes 1 once more.
                    if(!App.playerService.isSupported()){
                        //switch back to normal
                        App.prefs.edit().putInt("talretra.visualpaypro.KEY_VISUALIZER_MODE", 1).apply();
                        buttonView.setChecked(false);
                        App.playerService.stopVisualizer();
                        Toast.makeText(context, "It looks like your device doesn't support this feature. Sorry for the inconvenience!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        SwitchCompat rewindFirst = v.findViewById(R.id.rewind_first);
        // Defaults to true when unset. Each toggle is saved at once with apply, which writes
        // asynchronously.
        rewindFirst.setChecked(App.prefs.getBoolean("talretra.visualpaypro.KEY_REWIND_FIRST", true));
        rewindFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                App.prefs.edit().putBoolean("talretra.visualpaypro.KEY_REWIND_FIRST", isChecked).apply();
            }
        });

        return v;
    }
}
