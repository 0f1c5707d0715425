/*
 * Receives the index of a selected item from a click listener.
 */
package app.binding.listener;

public interface IndexCallback {
    void onItemSelected(int position);
}
