package talretra.visualpaypro.fragments;

import android.support.v7.widget.LinearLayoutManager;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.LibraryAdapter;

/**
 * Runs on the UI thread once the folder list exists. The adapter gets a shallow copy of App's
 * folders.
 */
class FoldersFragment$1$1 implements Runnable {

    final FoldersFragment$1 parent;

    FoldersFragment$1$1(FoldersFragment$1 outer) {
        parent = outer;
    }

    @Override
    public void run() {
        parent.fragment.adapter = new LibraryAdapter((ArrayList) App.getFolders().clone(), R.layout.list_item);
        parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
        parent.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
    }
}
