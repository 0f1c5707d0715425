package app.compat2;

import java.util.concurrent.Executor;

/** Holds a location listener and the executor its events are delivered on. */
public class CallbackDispatcher {
    public Executor executor;
    public Object listener;
}
