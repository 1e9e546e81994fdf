/*
 * Holds an int color setting of an effect; value starts at defaultValue, and reset() restores it.
 */
package talretra.visualpaypro.effect;

public class ColorParam extends EffectParam {
    public final int defaultValue;
    public int value;

    public ColorParam(String key, String label, int defaultValue) {
        super(key);
        this.defaultValue = value = defaultValue;
    }

    @Override
    void reset() {
        value = defaultValue;
    }
}
