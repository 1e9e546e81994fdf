package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The playlists' rows.
 */
public class GenreAdapter extends ItemAdapter {

    public GenreAdapter(ArrayList playlists, int layout) {
        super(playlists, layout);
    }

    public ArrayList getItems() {
        return items;
    }
}
