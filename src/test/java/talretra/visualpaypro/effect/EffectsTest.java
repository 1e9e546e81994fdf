/*
 * Checks the visual effects by drawing each one into an off-screen bitmap. It also checks the
 * Smoothing formula, the reset value and hidden flag of effect settings, and that tapping
 * VisualizerView moves it to the next effect. Native graphics mode makes drawing really change the
 * bitmap's pixels, which drawn counts.
 */
package talretra.visualpaypro.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.stream.IntStream;

import talretra.visualpaypro.activities.VisualizerView;
import talretra.visualpaypro.util.Smoothing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {
    /**
     * drawn counts the pixels of a 100 by 100 bitmap that are not fully zero after one draw with
     * all 64 bands at level. Pixel i is at x = i % 100, y = i / 100; for example i = 250 is (50,
     * 2).
     */
    private static long drawn(VisualEffect effect, float level) {
        float[] spectrum = new float[64];
        Arrays.fill(spectrum, level);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        effect.draw(0, 0, 100, 100, new Canvas(bitmap), spectrum);
        return IntStream.range(0, 10000).filter(i -> bitmap.getPixel(i % 100, i / 100) != 0).count();
    }

    @Test
    public void louderSpectrumDrawsMore() {
        for (VisualEffect effect : EffectRegistry.createEffects(getApplication())) {
            // For every registered effect, a silent spectrum must draw fewer pixels than one with
            // every band at 40.
            assertTrue(drawn(effect, 0) < drawn(effect, 40));
        }
    }

    @Test
    public void smoothing() {
        // 1 + (4 - 1) * 0.5 = 2.5.
        assertEquals(2.5f, Smoothing.smooth(1, 4, 0.5f), 0);
    }

    @Test
    public void resetAndHiddenParams() {
        new VerticalGroundedBarsEffect(getApplication());
        FloatParam damping = EffectSettings.getFloatParam("DAMPING");
        damping.value = 0.9f;
        // reset must bring DAMPING back from 0.9 to 0.68.
        EffectSettings.reset();
        assertEquals(0.68f, damping.value, 0);
        assertTrue(EffectSettings.getFloatParam("KEY_SENSITIVITY").hidden);
    }

    @Test
    public void clickShowsNextEffect() {
        VisualizerView view = new VisualizerView(getApplication(), null);
        view.performClick();
        // One click must leave the view describing the effect named Circle.
        assertEquals("Circle", view.getContentDescription());
    }
}
