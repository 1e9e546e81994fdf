package talretra.visualpaypro.util;

/**
 * Eases a value toward a target from frame to frame.
 */
public class Smoothing {

    /** Moves current toward target by weight (0 keeps current, 1 jumps to target). */
    public static float smooth(float current, float target, float weight) {
        return current + (target - current) * weight;
    }
}
