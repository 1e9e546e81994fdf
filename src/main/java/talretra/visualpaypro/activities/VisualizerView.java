package talretra.visualpaypro.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import talretra.visualpaypro.App;
import talretra.visualpaypro.effect.EffectRegistry;
import talretra.visualpaypro.effect.VisualEffect;

/**
 * Draws one effect over the whole view from the player's spectrum, frame after frame. A click
 * moves to the next effect; the content description names the one shown.
 */
public class VisualizerView extends View implements View.OnClickListener {
    private static final float[] SILENCE = new float[512];
    public static VisualEffect[] effectsInUse;
    private int current;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        effectsInUse = EffectRegistry.createEffects(context);
        setContentDescription(effectsInUse[current].getName());
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        current = (current + 1) % effectsInUse.length;
        setContentDescription(effectsInUse[current].getName());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] spectrum = App.playerService == null ? null : App.playerService.getSpectrum();
        effectsInUse[current].draw(0, 0, getWidth(), getHeight(), canvas, spectrum == null ? SILENCE : spectrum);
        postInvalidateOnAnimation();
    }
}
