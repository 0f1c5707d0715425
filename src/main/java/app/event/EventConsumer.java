package app.event;

/** Receives one event. */
public interface EventConsumer {
    void accept(Object obj);
}
