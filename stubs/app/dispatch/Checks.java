// Stand-in for Play services' Preconditions (merged into the app under this name): checkNotNull.
package app.dispatch;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
