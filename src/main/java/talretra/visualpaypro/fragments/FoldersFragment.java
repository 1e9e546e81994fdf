/*
 * Shows the library's folders. onCreateView inflates the list and starts WaitForList, which waits
 * off the UI thread for App.getFolders() and then posts ShowList to fill the view.
 */
package talretra.visualpaypro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.R;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.adapters.FolderAdapter;

/**
 * The folders of the library.
 */
public class FoldersFragment extends ListScreenFragment {
    FolderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout manager is not set here but in ShowList, together with the adapter.
        return inflateList(inflater, container, new WaitForList(this, getActivity()));
    }

    static class WaitForList implements Runnable {

        final FoldersFragment fragment;
        final Activity activity;

        WaitForList(FoldersFragment outer, Activity activity) {
            fragment = outer;
            this.activity = activity;
        }

        @Override
        public void run() {
            // Waits on the loader thread until App's folder list is set.
            while (App.getFolders() == null) {

            }
            // The adapter and layout manager are set on the UI thread, where view changes must
            // happen.
            activity.runOnUiThread(new ShowList(this));
        }
    }

    static class ShowList implements Runnable {

        final WaitForList parent;

        ShowList(WaitForList outer) {
            parent = outer;
        }

        @Override
        public void run() {
            // A shallow copy, so later changes to App's folders leave these rows as they are.
            parent.fragment.adapter = new FolderAdapter((ArrayList) App.getFolders().clone(), R.layout.list_item);
            parent.fragment.recyclerView.setAdapter(parent.fragment.adapter);
            parent.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(parent.activity));
        }
    }
}
