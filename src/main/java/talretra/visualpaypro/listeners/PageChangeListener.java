/*
 * Told the position of the newly shown page.
 */
package talretra.visualpaypro.listeners;

public interface PageChangeListener {
    void onPageChanged(int position);
}
