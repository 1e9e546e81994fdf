/*
 * Shows playlists as text rows; getItems returns the list now displayed, which is the one last
 * given to the constructor or setItems.
 */
package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The playlists' rows.
 */
public class PlaylistAdapter extends ItemAdapter {

    public PlaylistAdapter(ArrayList playlists, int layout) {
        super(playlists, layout);
    }

    public ArrayList getItems() {
        return items;
    }
}
