/*
 * Shows albums as rows, one TextView each, through ItemAdapter's binding.
 */
package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The albums' rows.
 */
public class AlbumAdapter extends ItemAdapter {

    public AlbumAdapter(ArrayList albums, int layout) {
        super(albums, layout);
    }
}
