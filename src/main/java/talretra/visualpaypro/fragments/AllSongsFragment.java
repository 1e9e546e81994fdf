package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.TrackListAdapter;

/**
 * All songs; a tapped song plays and all songs become the base order.
 */
public class AllSongsFragment extends ListScreenFragment {
    TrackListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.setMediaListener(new AllSongsFragment$2(this));
        return inflateList(inflater, container, new AllSongsFragment$1(this, getActivity(), savedInstanceState));
    }
}
