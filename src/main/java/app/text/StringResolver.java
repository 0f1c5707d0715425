package app.text;

/** Resolves a string from two keys; null when there is none. */
public interface StringResolver {
    String resolve(String str, String str2);
}
