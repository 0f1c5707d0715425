// Stand-in for Play services' internal Preconditions message helper (merged into the app under this
// name): the message for a position index outside 0..size.
package validation;

public final class InputValidator {
    private InputValidator() {
    }

    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
