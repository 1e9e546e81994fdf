package talretra.visualpaypro.effect;

/**
 * A setting of an effect, registered in EffectSettings under its key.
 */
public abstract class EffectParam {
    public final String key;
    public boolean hidden;

    EffectParam(String key) {
        this.key = key;
    }

    /** Puts the value back to its default. */
    abstract void reset();
}
