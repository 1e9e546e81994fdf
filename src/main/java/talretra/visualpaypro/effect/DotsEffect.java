/*
 * Registers the sensitivity and damping params and loads them, then each frame draws 32 dots in an
 * 8-column, 4-row grid, dot i growing with its smoothed, sensitivity-scaled bin.
 */
package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import talretra.visualpaypro.util.Smoothing;

/** Draws a grid of 8 x 4 dots, one per spectrum bin, each as large as its bin is loud. */
public class DotsEffect extends VisualEffect {
    private final Paint paint = new Paint();
    private final float[] levels = new float[32];
    private float sensitivity, damping;

    public DotsEffect(Context context) {
        super(context);
        paint.setColor(0xffffe040);
        EffectSettings.addParams(
                new FloatParam("DOTS_SENSITIVITY", "Sensitivity", 0.5f, 0, 5),
                new FloatParam("DOTS_DAMPING", "Damping", 0.7f, 0.5f, 0.95f));
        loadSettings();
    }

    public String getName() {
        return "Dots";
    }

    public void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum) {
        for (int i = 0; i < levels.length; i++) {
            levels[i] = Smoothing.smooth(levels[i], spectrum[i] * sensitivity, 1f - damping);
            // i % 8 gives the column and i / 8 the row, with each dot centered in its cell: i = 10
            // sits at x = width * 2.5 / 8, y = height * 1.5 / 4. A silent bin still draws a dot of
            // radius 1 px.
            canvas.drawCircle(topX + width * (i % 8 + 0.5f) / 8,
                    topY + height * (i / 8 + 0.5f) / 4, 1 + levels[i], paint);
        }
    }

    protected int getSpectrumSize() {
        return 32;
    }

    public void loadSettings() {
        sensitivity = EffectSettings.getFloatParam("DOTS_SENSITIVITY").value;
        damping = EffectSettings.getFloatParam("DOTS_DAMPING").value;
    }
}
