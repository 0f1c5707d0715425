/*
 * Receives an item's index together with its new checked state when a toggle changes.
 */
package app.binding.listener;

public interface IndexToggleCallback {
    void onItemChecked(int position, boolean isChecked);
}
