/*
 * Holds a true/false effect setting; value starts at defaultValue, and reset() puts it back there.
 */
package talretra.visualpaypro.effect;

public class BoolParam extends EffectParam {
    public final boolean defaultValue;
    public boolean value;

    public BoolParam(String key, String label, boolean defaultValue) {
        super(key);
        this.defaultValue = value = defaultValue;
    }

    @Override
    void reset() {
        value = defaultValue;
    }
}
