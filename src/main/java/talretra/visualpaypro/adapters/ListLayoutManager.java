package talretra.visualpaypro.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays a list screen's rows out in one line (orientation 1: top to bottom).
 */
public class ListLayoutManager extends LinearLayoutManager {

    public ListLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
