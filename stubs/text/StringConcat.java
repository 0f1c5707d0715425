// Stand-in for the minifier's string-concatenation helper (int between two strings).
package text;

public final class StringConcat {
    public static StringBuilder withInt(int value, String before, String after) {
        return new StringBuilder().append(before).append(value).append(after);
    }
}
