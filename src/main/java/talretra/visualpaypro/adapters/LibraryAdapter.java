package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The folders' rows.
 */
public class LibraryAdapter extends ItemAdapter {

    public LibraryAdapter(ArrayList folders, int layout) {
        super(folders, layout);
    }
}
