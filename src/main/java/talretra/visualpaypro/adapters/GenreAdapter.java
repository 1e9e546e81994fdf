/*
 * Shows genres as rows, one TextView each, through ItemAdapter's binding.
 */
package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The genres' rows.
 */
public class GenreAdapter extends ItemAdapter {

    public GenreAdapter(ArrayList genres, int layout) {
        super(genres, layout);
    }
}
