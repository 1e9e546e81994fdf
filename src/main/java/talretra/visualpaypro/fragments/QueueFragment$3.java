package talretra.visualpaypro.fragments;

import talretra.visualpaypro.listeners.PageChangeListener;

class QueueFragment$3 implements PageChangeListener {

    final QueueFragment fragment;

    QueueFragment$3(QueueFragment outer) {
        fragment = outer;
    }

    @Override
    public void onPageChanged(int position) {
        // The adapter stays null until loading finishes, so page changes before then are ignored.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
