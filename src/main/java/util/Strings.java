package util;

/** String helpers for the binding mapper's messages. */
public final class Strings {

    private Strings() {
    }

    /** The prefix followed by the value's text ("null" for null). */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
