package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The genres' rows.
 */
public class SongAdapter extends ItemAdapter {

    public SongAdapter(ArrayList genres, int layout) {
        super(genres, layout);
    }
}
