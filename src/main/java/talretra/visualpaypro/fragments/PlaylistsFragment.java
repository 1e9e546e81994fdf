package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.adapters.GenreAdapter;

/**
 * The playlists of the library; the adapter is shared by every instance.
 */
public class PlaylistsFragment extends ListScreenFragment {
    static GenreAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateList(inflater, container, new PlaylistsFragment$1(this, getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }
}
