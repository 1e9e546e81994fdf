/*
 * Registers the sensitivity and damping params, then each frame draws 32 bars standing on the
 * bottom edge, bar i as tall as its smoothed bin times sensitivity.
 */
package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import talretra.visualpaypro.util.Smoothing;

/** Draws one bar per spectrum bin, growing up from the bottom edge. */
public class SpectrumBarsEffect extends VisualEffect {
    private final Paint paint = new Paint();
    private final float[] levels = new float[32];
    private float sensitivity, damping;

    public SpectrumBarsEffect(Context context) {
        super(context);
        paint.setColor(0xff00c0ff);
        EffectSettings.addParams(
                new FloatParam("BARS_SENSITIVITY", "Sensitivity", 2, 0, 10),
                new FloatParam("BARS_DAMPING", "Damping", 0.6f, 0.5f, 0.95f));
        loadSettings();
    }

    public String getName() {
        return "SpectrumBars";
    }

    public void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum) {
        // Each bin gets a slot width / 32 wide, so a 640 px view gives 20 px slots.
        float step = width / (float) levels.length, bottom = topY + height;
        for (int i = 0; i < levels.length; i++) {
            levels[i] = Smoothing.smooth(levels[i], spectrum[i] * sensitivity, 1f - damping);
            // A bar fills only the left half of its slot, which at 640 px is a 10 px bar and a 10
            // px gap; its height counts up from bottom.
            canvas.drawRect(topX + step * i, bottom - levels[i], topX + step * (i + 0.5f), bottom, paint);
        }
    }

    protected int getSpectrumSize() {
        return 32;
    }

    public void loadSettings() {
        sensitivity = EffectSettings.getFloatParam("BARS_SENSITIVITY").value;
        damping = EffectSettings.getFloatParam("BARS_DAMPING").value;
    }
}
