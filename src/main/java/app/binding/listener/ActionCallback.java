package app.binding.listener;

/** A binding's own action, run by an OtpActionRunnable built on it (its link or button). */
public interface ActionCallback {
    void onAction();
}
