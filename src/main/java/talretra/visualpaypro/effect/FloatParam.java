/*
 * Holds a float effect setting; value starts at defaultValue, and reset() sets it back to that
 * default.
 */
package talretra.visualpaypro.effect;

public class FloatParam extends EffectParam {
    public final float defaultValue;
    public float value;

    public FloatParam(String key, String label, float defaultValue, float min, float max) {
        super(key);
        this.defaultValue = value = defaultValue;
    }

    @Override
    void reset() {
        value = defaultValue;
    }
}
