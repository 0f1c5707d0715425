package app.deferred;

/** The command queue of the deferred native crash component: commands run in order once it is available. */
public interface CoverageViewHolder {
    void enqueue(Object command);
}
