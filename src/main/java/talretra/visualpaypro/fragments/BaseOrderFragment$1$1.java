package talretra.visualpaypro.fragments;

import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.TrackListAdapter;

class BaseOrderFragment$1$1 implements Runnable {

    final BaseOrderFragment$1 parent;

    BaseOrderFragment$1$1(BaseOrderFragment$1 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        // Builds the list from a shallow copy of the base order, so later changes to it do not
        // reach the adapter.
        parent.fragment.adapter = new TrackListAdapter((ArrayList) App.getBaseOrder().clone(),
                R.layout.list_item);
        // Choosing a track only adds it to playback.
        parent.fragment.adapter.setItemChosenListener(new BaseOrderFragment$1$1$1(this));
        parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
        parent.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
        if (parent.bundle != null) {

        }
    }
}
