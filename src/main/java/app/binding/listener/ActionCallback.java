package app.binding.listener;

/**
 * A binding's own handler for a text-link action: the link listener hands the tap back to it.
 */
public interface ActionCallback {
    void onAction();
}
