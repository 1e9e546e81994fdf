/*
 * Builds the about screen from fragment_about. It fills in the current year and the app version,
 * makes link text in several views tappable, and wires the share and license buttons to start
 * other activities. Whether the main image is shown depends on a stored boolean looked up under
 * App.selectedIndex; when that is false, the image is removed from the layout.
 */
package talretra.visualpaypro.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import talretra.visualpaypro.R;

import java.util.Calendar;

import talretra.visualpaypro.App;
import talretra.visualpaypro.activities.DocViewActivity;
import talretra.visualpaypro.data.PreferenceStore;

public class AboutFragment extends Fragment {

    /**
     * The arguments bundle is empty, but it is attached when the fragment is created.
     */
    public static AboutFragment newInstance() {
        AboutFragment f = new AboutFragment();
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
        // The year is read from the calendar each time the view is created. Setting
        // LinkMovementMethod on the views below lets links in their text respond to taps instead
        // of showing as plain text.
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        ((TextView)v.findViewById(2131624146)).setText("© " + Calendar.getInstance().get(Calendar.YEAR));
        ((TextView)v.findViewById(R.id.version_number)).setText("Version " + App.version);
        ((Button)v.findViewById(R.id.main_source_code)).setMovementMethod(LinkMovementMethod.getInstance());
        ((Button)v.findViewById(R.id.main_market)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView)v.findViewById(R.id.main_requirements)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView)v.findViewById(R.id.translators_text)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView)v.findViewById(R.id.main_donations)).setMovementMethod(LinkMovementMethod.getInstance());
        // When the stored flag is set, the image stays visible and a tap writes the same flag as
        // true. Otherwise the image is set to GONE, so it takes no space.
        if (PreferenceStore.getInstance(getActivity())
                .getBoolean(App.selectedIndex)) {
            v.findViewById(R.id.main_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceStore.getInstance(getActivity())
                            .setBoolean(App.selectedIndex, true);
                }
            });
        } else {
            v.findViewById(R.id.main_image).setVisibility(View.GONE);
        }
        v.findViewById(R.id.main_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain offers the subject and body to any app that
                // accepts shared text. createChooser shows the app picker each time instead of a
                // remembered default.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "AudioVision Music Player");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Using AudioVision Music Player to visualize music! Try it too: https://play.google.com/store/apps/details?id=YOUR_APP_ID !");
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        v.findViewById(R.id.main_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw license resource ID and the screen title to DocViewActivity as
                // extras under these two keys.
                Intent intent = new Intent(getActivity(), DocViewActivity.class);
                intent.putExtra("talretra.visualpaypro.KEY_RESOURCE_ID", R.raw.license);
                intent.putExtra("talretra.visualpaypro.KEY_TITLE", "Apache Licence v2");
                startActivity(intent);
            }
        });

        return v;
    }
}
