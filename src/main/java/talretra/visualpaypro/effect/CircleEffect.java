/*
 * Registers the radius and damping params and reads them into fields, then each frame draws a disc
 * at the view's center with 64 rays around it, one per smoothed spectrum bin. The params must be
 * added before loadSettings runs, because getFloatParam looks them up by key.
 */
package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import talretra.visualpaypro.util.Smoothing;

/** Draws a disc in the center with a ray out of it per spectrum bin. */
public class CircleEffect extends VisualEffect {
    private final Paint paint = new Paint();
    private final float[] levels = new float[64];
    private float radius, damping;

    public CircleEffect(Context context) {
        super(context);
        paint.setStrokeWidth(3);
        paint.setColor(0xffff4080);
        EffectSettings.addParams(
                new FloatParam("CIRCLE_RADIUS", "Radius", 0.2f, 0.05f, 0.4f),
                new FloatParam("CIRCLE_DAMPING", "Damping", 0.7f, 0.5f, 0.95f));
        loadSettings();
    }

    public String getName() {
        return "Circle";
    }

    public void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum) {
        // The radius is a fraction of the shorter side: a 1080 x 1920 view at 0.2 gives 216 px.
        float r = Math.min(width, height) * radius;
        canvas.save();
        canvas.translate(topX + width / 2f, topY + height / 2f);
        canvas.drawCircle(0, 0, r, paint);
        for (int i = 0; i < levels.length; i++) {
            // levels keep last frame's values, and the weight passed is 1 - damping, 0.3 at the
            // default 0.7; the spectrum must hold at least 64 values.
            levels[i] = Smoothing.smooth(levels[i], spectrum[i], 1f - damping);
            canvas.drawLine(0, r, 0, r + levels[i], paint);
            // 64 turns of 5.625 degrees spread the rays evenly around the circle.
            canvas.rotate(360f / levels.length);
        }
        canvas.restore();
    }

    protected int getSpectrumSize() {
        return 64;
    }

    public void loadSettings() {
        radius = EffectSettings.getFloatParam("CIRCLE_RADIUS").value;
        damping = EffectSettings.getFloatParam("CIRCLE_DAMPING").value;
    }
}
