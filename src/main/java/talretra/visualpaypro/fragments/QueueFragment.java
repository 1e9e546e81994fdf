package talretra.visualpaypro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.TrackListAdapter;
import talretra.visualpaypro.listeners.ChangeListener;

/**
 * The play queue, kept up to date; a tapped song plays and the queue becomes the base order.
 */
public class QueueFragment extends ListScreenFragment implements ChangeListener {
    TrackListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.setMediaListener(new QueueFragment$3(this));
        App.setChangeListener(this);
        return inflateList(inflater, container, new QueueFragment$2(this, getActivity(), savedInstanceState));
    }

    @Override
    public void onChanged() {
        // The queue changed: the rows show it as it is now.
        if (adapter != null) {
            adapter.setItems((ArrayList) App.getPlayQueue().clone());
        }
    }
}
