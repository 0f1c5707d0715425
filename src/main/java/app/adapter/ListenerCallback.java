package app.adapter;

/** The location callback that a ListenerTaskPair's task belongs to. */
public interface ListenerCallback {
}
