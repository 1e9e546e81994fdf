package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The albums' rows.
 */
public class PlaylistAdapter extends ItemAdapter {

    public PlaylistAdapter(ArrayList albums, int layout) {
        super(albums, layout);
    }
}
