package callback;

import app.binding.listener.ActionCallback;

/**
 * The link of a row of the e-claim status timeline: a tap opens the row's link.
 */
public interface Handler extends ActionCallback {
    void openLink();

    @Override
    default void onAction() {
        openLink();
    }
}
