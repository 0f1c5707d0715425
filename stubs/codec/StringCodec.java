// Stand-in for the HMS security kit's hex decoder (HexUtil.hexStr2ByteArray; not served): two hex digits a
// byte, an empty array for null or malformed text.
package codec;

public final class StringCodec {
    private StringCodec() {
    }

    public static byte[] toBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
