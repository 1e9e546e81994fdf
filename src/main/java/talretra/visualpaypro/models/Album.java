package talretra.visualpaypro.models;

/**
 * An album of the media library; two albums are equal when their ids are.
 */
public class Album {
    public long id;
    public String name;

    public Album(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Album && ((Album) o).id == id;
    }

    @Override
    public String toString() {
        return name;
    }
}
