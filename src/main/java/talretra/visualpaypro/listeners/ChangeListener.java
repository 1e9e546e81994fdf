/*
 * Tells a listener that shared data changed, without saying what.
 */
package talretra.visualpaypro.listeners;

public interface ChangeListener {
    void onChanged();
}
