package talretra.visualpaypro.fragments;

import talretra.visualpaypro.listeners.PageChangeListener;

class AllSongsFragment$2 implements PageChangeListener {

    final AllSongsFragment fragment;

    AllSongsFragment$2(AllSongsFragment outer) {
        fragment = outer;
    }

    @Override
    public void onPageChanged(int position) {
        // The adapter stays null until loading finishes, so early page changes are skipped.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
