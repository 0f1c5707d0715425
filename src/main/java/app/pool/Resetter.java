package app.pool;

/** Resets a pooled object before it is reused. */
public interface Resetter {
    void reset(Object obj);
}
