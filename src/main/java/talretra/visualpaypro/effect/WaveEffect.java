/*
 * Registers the amplitude and damping params, then each frame draws 48 joined segments across the
 * view's vertical middle, each ending above or below center by its smoothed, amplitude-scaled bin.
 */
package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import talretra.visualpaypro.util.Smoothing;

/** Draws a line across the middle swinging up and down as far as each bin is loud. */
public class WaveEffect extends VisualEffect {
    private final Paint paint = new Paint();
    private final float[] levels = new float[48];
    private float amplitude, damping;

    public WaveEffect(Context context) {
        super(context);
        paint.setStrokeWidth(3);
        paint.setColor(0xff40ff80);
        EffectSettings.addParams(
                new FloatParam("WAVE_AMPLITUDE", "Amplitude", 1.5f, 0, 5),
                new FloatParam("WAVE_DAMPING", "Damping", 0.6f, 0.5f, 0.95f));
        loadSettings();
    }

    public String getName() {
        return "Wave";
    }

    public void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum) {
        // lastY starts at the center so the first segment begins on the midline.
        float step = width / (float) levels.length, cy = topY + height / 2f, lastY = cy;
        for (int i = 0; i < levels.length; i++) {
            levels[i] = Smoothing.smooth(levels[i], spectrum[i] * amplitude, 1f - damping);
            // Even bins go up and odd bins go down, so the line zigzags even when every bin is
            // equal.
            float y = i % 2 == 0 ? cy - levels[i] : cy + levels[i];
            // Segment i runs from x = step * i to step * (i + 1); at 480 px each segment is 10 px
            // wide, and the last one ends at the right edge.
            canvas.drawLine(topX + step * i, lastY, topX + step * (i + 1), y, paint);
            lastY = y;
        }
    }

    protected int getSpectrumSize() {
        return 48;
    }

    public void loadSettings() {
        amplitude = EffectSettings.getFloatParam("WAVE_AMPLITUDE").value;
        damping = EffectSettings.getFloatParam("WAVE_DAMPING").value;
    }
}
