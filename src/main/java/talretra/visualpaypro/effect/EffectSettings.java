package talretra.visualpaypro.effect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The params of all effects by key, in the order they were added. A param added under a key
 * already present replaces the old one.
 */
public class EffectSettings {
    private static final Map<String, EffectParam> params = new LinkedHashMap<>();

    public static void addParams(EffectParam... list) {
        for (EffectParam param : list) {
            params.put(param.key, param);
        }
    }

    /** Marks the param as one a settings screen does not show. */
    public static void hideParam(String key) {
        params.get(key).hidden = true;
    }

    public static void reset() {
        for (EffectParam param : params.values()) {
            param.reset();
        }
    }

    public static FloatParam getFloatParam(String key) {
        return (FloatParam) params.get(key);
    }

    public static ColorParam getColorParam(String key) {
        return (ColorParam) params.get(key);
    }

    public static BoolParam getBoolParam(String key) {
        return (BoolParam) params.get(key);
    }
}
