package resolver;

/** The outcome of choosing between a local and a remote version: both values and the choice (0 none, -1 local, 1 remote). */
public class ResolveResult {
    public int code;
    public int size;
    public int state;
}
