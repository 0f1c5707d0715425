package callbacks;

/** Told when a Releasable is acquired and when it is released. */
public interface CancelableDialog {
    void onRelease(Releasable releasable);

    void onAcquire(Releasable releasable);
}
