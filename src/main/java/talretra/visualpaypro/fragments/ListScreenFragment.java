package talretra.visualpaypro.fragments;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import talretra.visualpaypro.R;

/**
 * A list screen, filled by a loader that waits for its list off the UI thread (while the screen is
 * active), then fills the view on it.
 */
public abstract class ListScreenFragment extends Fragment {
    RecyclerView recyclerView;
    boolean active;

    View inflateList(LayoutInflater inflater, ViewGroup container, Runnable loader) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView = v.findViewById(R.id.recycler_view);
        active = true;
        Thread thread = new Thread(loader);
        thread.setDaemon(true);
        thread.start();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        active = false;
    }
}
