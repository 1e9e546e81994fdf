package talretra.visualpaypro.models;

import java.util.ArrayList;

/**
 * A folder of the media library and the songs whose files lie in it.
 */
public class SongGroup {
    public String name;
    public ArrayList<Song> songs = new ArrayList<>();

    public SongGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
