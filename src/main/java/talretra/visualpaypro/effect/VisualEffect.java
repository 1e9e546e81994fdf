package talretra.visualpaypro.effect;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The base of every effect. spectrumSize is set before the subclass's fields are, so
 * getSpectrumSize() must return a constant.
 */
public abstract class VisualEffect {
    protected final Context context;
    protected int spectrumSize;

    public VisualEffect(Context context) {
        this.context = context;
        spectrumSize = getSpectrumSize();
    }

    public abstract String getName();

    public abstract void draw(int topX, int topY, int width, int height, Canvas canvas, float[] spectrum);

    protected abstract int getSpectrumSize();

    public abstract void loadSettings();
}
