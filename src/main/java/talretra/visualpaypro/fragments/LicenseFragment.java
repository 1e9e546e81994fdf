/*
 * Shows the license screen from fragment_license and makes links in its textView button tappable
 * through LinkMovementMethod; newInstance attaches an empty arguments bundle.
 */
package talretra.visualpaypro.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import talretra.visualpaypro.R;

public class LicenseFragment extends Fragment {

    public static LicenseFragment newInstance() {
        LicenseFragment f = new LicenseFragment();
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
        // Inflating with attachToRoot false leaves it to the fragment framework to add the view to
        // container.
        View v = inflater.inflate(R.layout.fragment_license, container, false);
        ((Button)v.findViewById(R.id.textView)).setMovementMethod(LinkMovementMethod.getInstance());

        return v;
    }
}
