// Stand-in for the HMS security kit's hex encoder (HexUtil, not served), which app.crypto.HashUtils
// writes digests with: two lower-case hex digits a byte.
package app.util;

public final class HexUtil {
    private HexUtil() {
    }

    public static String encodeHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
