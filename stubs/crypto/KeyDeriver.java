// Stand-in for the HMS security kit's root-key export (BaseKeyUtil.exportRootKey; not served): the three
// hex components XORed together, stretched with app.crypto.HashUtils' PBKDF2 over the salt to keyLength
// bytes (SHA-256 or SHA-1).
package crypto;

import app.crypto.HashUtils;

import codec.StringCodec;

public final class KeyDeriver {
    private KeyDeriver() {
    }

    public static byte[] deriveKey(String part1, String part2, String part3, byte[] salt, int keyLength, boolean sha256) {
        byte[] a = StringCodec.toBytes(part1);
        byte[] b = StringCodec.toBytes(part2);
        byte[] c = StringCodec.toBytes(part3);
        int len = Math.min(a.length, Math.min(b.length, c.length));
        char[] key = new char[len];
        for (int i = 0; i < len; i++) {
            key[i] = (char) ((a[i] ^ b[i] ^ c[i]) & 0xff);
        }
        return HashUtils.pbkdf2(key, salt, keyLength * 8, sha256);
    }
}
