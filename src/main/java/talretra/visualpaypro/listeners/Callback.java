/*
 * Notified once a load or other task finishes, with no result.
 */
package talretra.visualpaypro.listeners;

public interface Callback {
    void onComplete();
}
