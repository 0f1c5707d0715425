package app.binding.listener;

/**
 * Runs the one action a screen or binding offers (a link, a button), without arguments.
 */
public interface ActionCallback {
    void onAction();
}
