package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.adapters.PlaylistAdapter;

/**
 * The albums of the library.
 */
public class AlbumsFragment extends ListScreenFragment {
    PlaylistAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateList(inflater, container, new AlbumsFragment$1(this, getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }
}
