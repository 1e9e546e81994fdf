package talretra.visualpaypro.models;

import java.util.ArrayList;

/**
 * A playlist and its songs. Two playlists are equal when their ids or their names match, so a
 * probe by id alone or by name alone finds the stored one; they sort by name.
 */
public class Playlist implements Comparable<Playlist> {
    public long id;
    public String name;
    public ArrayList<Song> songs = new ArrayList<>();

    public Playlist(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Playlist)) {
            return false;
        }
        Playlist other = (Playlist) o;
        return other.id == id || (name != null && name.equals(other.name));
    }

    @Override
    public int compareTo(Playlist other) {
        return name.compareToIgnoreCase(other.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
