package talretra.visualpaypro.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;

import talretra.visualpaypro.App;
import talretra.visualpaypro.listeners.Callback;
import talretra.visualpaypro.models.Song;

/**
 * Plays songs with one MediaPlayer and moves on when one completes. Its Visualizer captures the
 * whole output (mode 0) or the player's own session (mode 1), and its FFT becomes the spectrum
 * that the visualizer view draws.
 */
public class PlayerService extends Service implements MediaPlayer.OnCompletionListener {

    private static final int CAPTURE_SIZE = 1024;
    private final IBinder binder = new LocalBinder();
    private MediaPlayer player;
    private Visualizer visualizer;
    private final byte[] fft = new byte[CAPTURE_SIZE];
    private final float[] bins = new float[CAPTURE_SIZE / 2];

    public class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        App.setCallback(new Callback() {
            @Override
            public void onComplete() {
                player.reset();
                stopVisualizer();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopVisualizer();
        player.release();
        super.onDestroy();
    }

    public void play(Song song) {
        player.reset();
        try {
            player.setDataSource(song.path);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        player.start();
        startVisualizer();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.start();
    }

    public int getPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        App.playNext();
    }

    // Whether the device gives the visualizer of the whole output, audio session 0.
    public boolean isSupported() {
        try {
            new Visualizer(0).release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void startVisualizer() {
        stopVisualizer();
        int mode = App.prefs.getInt("talretra.visualpaypro.KEY_VISUALIZER_MODE", 1);
        try {
            visualizer = new Visualizer(mode == 0 ? 0 : player.getAudioSessionId());
            visualizer.setCaptureSize(CAPTURE_SIZE);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            e.printStackTrace();
            visualizer = null;
        }
    }

    public void stopVisualizer() {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
    }

    // The current FFT magnitudes, or null while the visualizer is off. Each call refills the same array.
    public float[] getSpectrum() {
        if (visualizer == null) {
            return null;
        }
        visualizer.getFft(fft);
        // The capture holds real and imaginary parts in pairs; each pair's magnitude is one bin.
        for (int i = 0; i < bins.length; i++) {
            bins[i] = (float) Math.hypot(fft[2 * i], fft[2 * i + 1]);
        }
        return bins;
    }
}
