package talretra.visualpaypro.fragments;

import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.TrackListAdapter;

class QueueFragment$2$1 implements Runnable {

    final QueueFragment$2 parent;

    QueueFragment$2$1(QueueFragment$2 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        // Builds the queue list from a shallow copy of the play queue, so later queue changes do
        // not reach the adapter.
        parent.fragment.adapter = new TrackListAdapter((ArrayList) App.getPlayQueue().clone(),
                R.layout.list_item);
        // Choosing a track adds it and resets the shuffle source to the queue.
        parent.fragment.adapter.setItemChosenListener(new QueueFragment$2$1$1(this));
        parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
        parent.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
        if (parent.bundle != null) {

        }
    }
}
