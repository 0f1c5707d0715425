// Stand-in for the HMS secure-encrypt kit's root-key export (BaseKeyUtil); the kit is not served:
// the three components are XORed together and stretched with PBKDF2 over the salt.
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class KeyDerivation {
    private KeyDerivation() {}

    public static byte[] derive(byte[] part1, byte[] part2, byte[] part3, byte[] salt, int iterations)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        int len = Math.min(part1.length, Math.min(part2.length, part3.length));
        char[] key = new char[len];
        for (int i = 0; i < len; i++) {
            key[i] = (char) ((part1[i] ^ part2[i] ^ part3[i]) & 0xff);
        }
        PBEKeySpec spec = new PBEKeySpec(key, salt, iterations, 128);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }
}
