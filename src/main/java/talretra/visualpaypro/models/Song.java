package talretra.visualpaypro.models;

/**
 * One audio file of the media library, as the song loader reads it.
 */
public class Song {
    public long id;
    public String title;
    public String artist;
    public String album;
    public long albumId;
    public String path;
    public long duration;

    public Song(long id, String title, String artist, String album, long albumId, String path, long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumId = albumId;
        this.path = path;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return title;
    }
}
