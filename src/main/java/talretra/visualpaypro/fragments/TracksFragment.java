package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.adapters.SongAdapter;

/**
 * The genres of the library.
 */
public class TracksFragment extends ListScreenFragment {
    SongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateList(inflater, container, new TracksFragment$1(this, getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }
}
