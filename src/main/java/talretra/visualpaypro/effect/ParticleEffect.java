/*
 * Keeps one smoothed energy value from the lowest spectrum bin and a travel distance that grows by
 * speed each frame. Both drive 40 dots spread by 137.5-degree turns around the view's center, and
 * speed and damping come from the params it registers.
 */
package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import talretra.visualpaypro.util.Smoothing;

/** Draws particles flying out from the center, larger the louder the lowest bin. */
public class ParticleEffect extends VisualEffect {
    private final Paint paint = new Paint();
    private float energy, travel, speed, damping;

    public ParticleEffect(Context context) {
        super(context);
        paint.setColor(0xffc080ff);
        EffectSettings.addParams(
                new FloatParam("PARTICLE_SPEED", "Speed", 2, 0.5f, 10),
                new FloatParam("PARTICLE_DAMPING", "Damping", 0.8f, 0.5f, 0.95f));
        loadSettings();
    }

    public String getName() {
        return "Particles";
    }

    public void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum) {
        energy = Smoothing.smooth(energy, spectrum[0], 1f - damping);
        float edge = Math.max(width, height) / 2f;
        // travel wraps at half the longer side: with edge 960 and speed 2, a travel of 959 becomes
        // 1.
        travel = (travel + speed) % edge;
        canvas.save();
        canvas.translate(topX + width / 2f, topY + height / 2f);
        for (int i = 0; i < 40; i++) {
            // Past the edge, one starts again at the center.
            canvas.drawCircle((travel + i * 5) % edge, 0, 1 + energy / 5, paint);
            // 40 turns of 137.5 degrees make 5500 degrees, which is not a whole number of turns,
            // so the restore below is what puts the canvas back.
            canvas.rotate(137.5f);
        }
        canvas.restore();
    }

    protected int getSpectrumSize() {
        return 1;
    }

    public void loadSettings() {
        speed = EffectSettings.getFloatParam("PARTICLE_SPEED").value;
        damping = EffectSettings.getFloatParam("PARTICLE_DAMPING").value;
    }
}
