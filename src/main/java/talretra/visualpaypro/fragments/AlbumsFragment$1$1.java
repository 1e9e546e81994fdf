package talretra.visualpaypro.fragments;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.PlaylistAdapter;
import talretra.visualpaypro.adapters.SpacingDecoration;

/**
 * Runs on the UI thread once the album list exists. The adapter gets a shallow copy, so later
 * changes to App's list do not reach it.
 */
class AlbumsFragment$1$1 implements Runnable {

    final AlbumsFragment$1 parent;

    AlbumsFragment$1$1(AlbumsFragment$1 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        parent.fragment.adapter = new PlaylistAdapter((ArrayList) App.getAlbums().clone(),
                R.layout.list_item);
        parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
        parent.fragment.recyclerView.addItemDecoration(new SpacingDecoration(parent.activity.getResources()
                .getDimensionPixelSize(R.dimen.list_spacing)));
    }
}
