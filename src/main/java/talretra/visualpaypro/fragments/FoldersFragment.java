package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.adapters.LibraryAdapter;

/**
 * The folders of the library.
 */
public class FoldersFragment extends ListScreenFragment {
    LibraryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateList(inflater, container, new FoldersFragment$1(this, getActivity()));
    }
}
