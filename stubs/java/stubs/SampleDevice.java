// Stand-in for the device (the host) under Robolectric: its media library is a MediaStoreProvider
// filled from the sample file, its audio files are known to Robolectric's MediaPlayer shadow, and
// its audio output gives Robolectric's Visualizer shadow a moving spectrum.
package stubs;

import android.content.ContentUris;
import android.content.ContentValues;
import android.media.audiofx.Visualizer;
import android.provider.MediaStore.Audio;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

public class SampleDevice {

    public static void install() {
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        HashMap<String, Long> ids = new HashMap<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("sample", "stubs/sample-library.tsv")))) {
                String[] f = line.split("\t");
                ContentValues values = new ContentValues();
                if (f[0].equals("song")) {
                    String[] columns = {"title", "artist", "album", "genre", "_data", "duration"};
                    for (int i = 0; i < columns.length; i++) {
                        values.put(columns[i], f[i + 1]);
                    }
                    values.put("album_id", ids.computeIfAbsent("album " + f[3], name -> ids.size() + 1L));
                    values.put("genre_id", ids.computeIfAbsent("genre " + f[4], name -> ids.size() + 1L));
                    ids.put(f[1], ContentUris.parseId(provider.insert(Audio.Media.EXTERNAL_CONTENT_URI, values)));
                    // The media player is given only a duration for each path and reads no audio
                    // file, so any path in the sample plays.
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f[5]),
                            new ShadowMediaPlayer.MediaInfo(Integer.parseInt(f[6]), 0));
                } else if (f[0].equals("playlist")) {
                    values.put("name", f[1]);
                    long id = ContentUris.parseId(provider.insert(Audio.Playlists.EXTERNAL_CONTENT_URI, values));
                    values.clear();
                    for (int i = 2; i < f.length; i++) {
                        values.put("audio_id", ids.get(f[i]));
                        values.put("play_order", i - 2);
                        provider.insert(Audio.Playlists.Members.getContentUri("external", id), values);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until done (the loaders query on a background thread). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(10_000_000);
        }
    }

    /** The device's audio output: a moving spectrum (robolectric.properties names it). */
    @Implements(Visualizer.class)
    public static class Output extends ShadowVisualizer {
        public Output() {
            setSource(new VisualizerSource() {
                @Override
                public int getFft(byte[] fft) {
                    // The spectrum depends only on the clock and not on what is playing, so it
                    // keeps moving while paused or stopped; a real Visualizer captures the audio
                    // sent to the output.
                    double time = System.nanoTime() / 1e9;
                    for (int i = 0; i + 1 < fft.length; i += 2) {
                        double band = i / 2;
                        double magnitude = 120 / (1 + band / 16) * (0.6 + 0.4 * Math.sin(3 * time + band / 8));
                        fft[i] = (byte) (magnitude * Math.cos(time + band));
                        fft[i + 1] = (byte) (magnitude * Math.sin(time + band));
                    }
                    return Visualizer.SUCCESS;
                }
            });
        }
    }
}
