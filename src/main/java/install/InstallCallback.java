package install;

/** Receives install events. */
public interface InstallCallback {
    void onEvent(int event, Object data);
}
