/*
 * Shows folders as rows, one TextView each, through ItemAdapter's binding.
 */
package talretra.visualpaypro.adapters;

import java.util.ArrayList;

/**
 * The folders' rows.
 */
public class FolderAdapter extends ItemAdapter {

    public FolderAdapter(ArrayList folders, int layout) {
        super(folders, layout);
    }
}
