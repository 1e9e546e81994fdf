package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.TrackListAdapter;

/**
 * The base order; a tapped song plays.
 */
public class BaseOrderFragment extends ListScreenFragment {
    TrackListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.setMediaListener(new BaseOrderFragment$2(this));
        return inflateList(inflater, container, new BaseOrderFragment$1(this, getActivity(), savedInstanceState));
    }
}
