package talretra.visualpaypro.models;

import java.util.ArrayList;

/**
 * A genre of the media library and its songs.
 */
public class Genre {
    public long id;
    public String name;
    public ArrayList<Song> songs = new ArrayList<>();

    public Genre(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
