/*
 * Draws a row of vertical bars that rise from a bottom baseline and hang mirrored from a top
 * baseline, their lengths following the audio spectrum. The constructor registers the effect's
 * parameters and then loadSettings copies their values into fields. Each call to draw reads those
 * fields, converts widths from dp to pixels, averages pairs of spectrum bins for each bar and
 * eases each bar toward its new height through levels, which keeps its values between frames.
 */
package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import talretra.visualpaypro.util.Smoothing;

public class VerticalGroundedBarsEffect extends VisualEffect {
    private final float amplitudeFactor = 2.5f;
    private final int barCount = 18;
    private final float minBarWidth = 1, maxBarWidth = 15;
    private final float minBorderWidth = 0, maxBorderWidth = 12;
    private Paint barPaint, borderPaint;
    private float sensitivity;
    private boolean hueColor;
    private float damping;
    private float horizontalPadding;
    private float barWidth;
    private float borderWidth;
    private int[] colors = new int[2];
    private int[] center = {0, 0};
    /**
     * Smoothed bar heights carried from frame to frame; only the first barCount entries are used.
     */
    private float[] levels;

    public VerticalGroundedBarsEffect(Context context) {
        super(context);
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeCap(Paint.Cap.SQUARE);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeCap(Paint.Cap.SQUARE);
        levels = new float[spectrumSize];

        // Parameters are registered before the hideParam calls and loadSettings below look them up
        // by key.
        EffectSettings.addParams(
                new FloatParam("KEY_SENSITIVITY", "Sensitivity", 1, 0, 10),
                new FloatParam("KEY_BAR_WIDTH", "Bar Width", 5f, minBarWidth, 16),
                new FloatParam("KEY_BORDER_WIDTH", "Border Width", minBorderWidth, minBorderWidth, maxBorderWidth),
                new ColorParam("KEY_FILL_COLOR", "Set Fill Color", 0xffff8000),
                new BoolParam("KEY_FILL_TYPE_BOOL", "Hue Gradient", true),
                new ColorParam("KEY_KEY_BORDER_COLOR", "Set Border Color", 0xffffffff),

                new FloatParam("DAMPING", "Damping", 0.68f, 0.5f, 0.95f),
                new FloatParam("SCALE", "Horizontal Padding", 0, 0, 300)
        );
        EffectSettings.hideParam("KEY_SENSITIVITY");
        EffectSettings.hideParam("KEY_BORDER_WIDTH");
        EffectSettings.hideParam("KEY_FILL_TYPE_BOOL");
        EffectSettings.hideParam("KEY_KEY_BORDER_COLOR");
        loadSettings();
    }

    @Override
    public String getName() {
        return "VerticalGroundedBars";
    }

    @Override
    public void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum) {
        center[0] = topX + width / 2;
        center[1] = topY + height / 2;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float len = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, barWidth, metrics);
        float borderLen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, metrics);
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, metrics);
        // Capping padding just under half the width keeps the bar area positive, so step stays at
        // zero or above.
        padding = Math.min(padding, width / 2.1f);

        barPaint.setStrokeWidth(len);
        borderPaint.setStrokeWidth(len + borderLen);
        borderPaint.setColor(colors[1]);

        // Bars sit at step, 2*step, up to 18*step from the padded edge, leaving a one-step gap at
        // each end. For width 1080 and no padding, step is 1080/19 = 56, so bars run from x 56 to
        // 1008.
        int step = (int) ((width - padding * 2) / (barCount + 1));
        for (int i = 0; i < barCount; i++) {
            // Each bar averages two neighbouring bins, which is why getSpectrumSize asks for twice
            // barCount.
            float r = (spectrum[i * 2] + spectrum[i * 2 + 1]) / 2f;
            levels[i] = Smoothing.smooth(levels[i], r * amplitudeFactor * sensitivity + 1, 1f - damping);
            // With height 1000, vertical is 400, so the baselines sit at 90% and 10% of the
            // height.
            int vertical = (int) (height / 2.5);

            float x = topX + padding + step * (i + 1);
            // This is true only for a positive border width. The wider border stroke is drawn
            // first, so the bar drawn over it leaves a rim of borderLen/2 on each side.
            if (borderLen + len > len) {
                canvas.drawLine(x, center[1] + vertical, x, center[1] + vertical - levels[i] / 2f, borderPaint);
                canvas.drawLine(x, center[1] - vertical, x, center[1] - vertical + levels[i] / 2f, borderPaint);
            }
            if (hueColor) {
                // Hue spreads the bars over the colour wheel by index, and brightness rises with
                // the bar's level from 0.3.
                barPaint.setColor(Color.HSVToColor(new float[]{i * 1.0f / barCount * 360, 1, 0.3f + levels[i] / 100f}));
            } else {
                barPaint.setColor(colors[0]);
            }
            // The lower bar grows upward and the upper bar grows downward, each by half the
            // smoothed level.
            canvas.drawLine(x, center[1] + vertical, x, center[1] + vertical - levels[i] / 2f, barPaint);
            canvas.drawLine(x, center[1] - vertical, x, center[1] - vertical + levels[i] / 2f, barPaint);
        }
    }

    @Override
    protected int getSpectrumSize() {
        return barCount * 2;
    }

    @Override
    public void loadSettings() {
        EffectSettings.reset();
        sensitivity = EffectSettings.getFloatParam("KEY_SENSITIVITY").value;
        damping = EffectSettings.getFloatParam("DAMPING").value;
        horizontalPadding = EffectSettings.getFloatParam("SCALE").value;
        colors[0] = EffectSettings.getColorParam("KEY_FILL_COLOR").value;
        colors[1] = EffectSettings.getColorParam("KEY_KEY_BORDER_COLOR").value;
        barWidth = EffectSettings.getFloatParam("KEY_BAR_WIDTH").value;
        borderWidth = EffectSettings.getFloatParam("KEY_BORDER_WIDTH").value;
        boolean hueSetting = EffectSettings.getBoolParam("KEY_FILL_TYPE_BOOL").value;
        // the stored setting is read, but the hue gradient is always used
        hueColor = true;
    }

    public void setHueColor(boolean hueColor) {
        this.hueColor = hueColor;
    }
}
