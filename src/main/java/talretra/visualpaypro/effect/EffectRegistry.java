/*
 * Builds one instance of each visual effect class listed in effectClasses, in list order, by
 * reflectively calling each class's constructor that takes a Context.
 */
package talretra.visualpaypro.effect;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class EffectRegistry {

    private static Class<? extends VisualEffect>[] effectClasses = new Class[]{
            SpectrumBarsEffect.class,
            CircleEffect.class,
            WaveEffect.class,
            DotsEffect.class,
            VerticalGroundedBarsEffect.class,
            ParticleEffect.class,
    };

    /**
     * Slot i of the result matches class i. If a class has no Context constructor, cannot be
     * called, or throws, its stack trace is printed and its slot stays null.
     */
    public static VisualEffect[] createEffects(Context context){
        VisualEffect[] effects = new VisualEffect[effectClasses.length];
        for(int i=0; i<effects.length; i++){
            try {
                effects[i] = effectClasses[i].getDeclaredConstructor(Context.class).newInstance(context);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return effects;
    }

}
