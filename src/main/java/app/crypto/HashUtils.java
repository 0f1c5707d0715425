/*
 * Provides static hashing helpers: PBKDF2 key derivation, HMAC-SHA256 of text, SHA-256 of text,
 * and SHA-256 checking of a file's contents. Each method catches the checked exceptions it
 * expects, passes a tag and message to a_2.a, and returns a fallback value instead of throwing: an
 * empty array, an empty string, the hex form of an empty array, or false. Text is encoded as UTF-8
 * before hashing, and digests become strings through HexUtil.encodeHexString. The methods share no
 * state beyond the two constant algorithm arrays, so they can be called in any order.
 */
package app.crypto;

import android.text.TextUtils;

import app.util.HexUtil;

import com.google.gson.internal.sql.a_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class HashUtils {

    // get pbkdf2 key
    public static byte[] pbkdf2(char[] password, byte[] salt, int keyLen, boolean isSHA256Enable) {
        // Derives keyLen bits of key from the password and salt with 10000 iterations. PBEKeySpec
        // takes the length in bits, so 256 gives a 32-byte key. The flag picks HMAC-SHA256 or
        // HMAC-SHA1 as the underlying function, and both branches otherwise build the key the same
        // way.
        try {
            if (isSHA256Enable){
                PBEKeySpec spec = new PBEKeySpec(password, salt, 10000, keyLen);
                SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                byte[] key = skf.generateSecret(spec).getEncoded();
                return key;
            }else {
                PBEKeySpec spec = new PBEKeySpec(password, salt, 10000, keyLen);
                SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                byte[] key = skf.generateSecret(spec).getEncoded();
                return key;
            }
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            a_2.a("PBKDF2", "pbkdf exception : " + e.getMessage());
        }
        // Reached only after a caught exception, so an empty array marks failure; callers must
        // check the length rather than wait for an exception.
        return new byte[0];
    }

    // hmacsha256 encrypt content
    public static String hmacSha256(String content, byte[] key) {
        // Null or empty content, or a null key, returns "" without hashing. The length check below
        // also refuses any key under 32 bytes, so a 16-byte key gives "" rather than a MAC.
        if (TextUtils.isEmpty(content) || key == null) {
            return "";
        }
        if (key.length < 32) {
            a_2.a("HMACSHA256", "hmac key length is not right");
            return "";
        }

        byte[] originalByte = null;
        try {
            // Fixing UTF-8 makes the same text give the same MAC whatever the device's default
            // charset is.
            originalByte = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            originalByte = new byte[0];
            a_2.a("HMACSHA256", "hmacsha256 encrypt exception" + e.getMessage());
        }

        byte[] encryptedByte = new byte[0];
        if (originalByte != null) {
            if (key.length < 32) {
                a_2.a("HMACSHA256", "hmac key length is not right");
            } else {
                // 使用HmacSHA256生成密钥key字节数据
                try {
                    SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA256");
                    Mac mac = Mac.getInstance(signingKey.getAlgorithm());
                    mac.init(signingKey);
                    // doFinal hashes the whole input in one call. If init or getInstance throws,
                    // encryptedByte stays empty, so the result is the hex form of zero bytes
                    // rather than "".
                    encryptedByte = mac.doFinal(originalByte);
                } catch (InvalidKeyException | NoSuchAlgorithmException e) {
                    a_2.a("HMACSHA256", "hmacsha256 encrypt exception" + e.getMessage());
                }
            }

        } else {
            a_2.a("HMACSHA256", "content or key is null.");
        }

        return HexUtil.encodeHexString(encryptedByte);
    }

    /**
     * The array that verifyFileSha256 searches before it hashes a file.
     */
    public static final String[] SAFE_DIGESTS = {"SHA-256", "SHA-384", "SHA-512"};

    /**
     * The array that sha256 searches before it hashes text.
     */
    public static final String[] SAFE_DIGEST_NAMES = {"SHA-256", "SHA-384", "SHA-512"};

    // get sha256 digest of content
    public static String sha256(String content) {
        // Null or empty content returns "" at once. Otherwise the UTF-8 bytes are hashed with
        // SHA-256 and the digest is hex-encoded; a NoSuchAlgorithmException leaves the hex form of
        // an empty array.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty("SHA-256")) {
            a_2.a("SHA", "content or algorithm is null.");
            return "";
        }

        boolean isSafeEnable = false;
        for (String safeDigest : SAFE_DIGEST_NAMES) {
            if (safeDigest.equals("SHA-256")) {
                isSafeEnable = true;
                break;
            }
        }
        if (!isSafeEnable) {
            a_2.a("SHA", "algorithm is not safe or legal");
            return "";
        }

        byte[] contentByte = null;
        try {
            contentByte = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            contentByte = new byte[0];
            a_2.a("SHA", "Error in generate SHA UnsupportedEncodingException");
        }

        byte[] encodeBytes = new byte[0];
        if (contentByte != null && !TextUtils.isEmpty("SHA-256")) {
            isSafeEnable = false;
            for (String safeDigest : SAFE_DIGEST_NAMES) {
                if (safeDigest.equals("SHA-256")) {
                    isSafeEnable = true;
                    break;
                }
            }

            if (isSafeEnable){
                try {
                    // A new MessageDigest is made on each call, so no digest state is shared
                    // between calls or threads.
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(contentByte);
                    encodeBytes = md.digest();
                }catch (NoSuchAlgorithmException e) {
                    a_2.a("SHA", "Error in generate SHA NoSuchAlgorithmException");
                }
            }else {
                a_2.a("SHA", "algorithm is not safe or legal");
            }
        } else {
            a_2.a("SHA", "content or algorithm is null.");
        }

        return HexUtil.encodeHexString(encodeBytes);
    }

    /**
     * Streams the file through SHA-256 and compares the hex result to hashValue ignoring case, so
     * an expected value in upper or lower case both match. An empty hashValue, a null, missing or
     * zero-length file, or an I/O error gives false.
     */
    public static boolean verifyFileSha256(File file, String hashValue) {
        if (TextUtils.isEmpty(hashValue)) {
            return false;
        }

        // check if algorithm is safe
        if (TextUtils.isEmpty("SHA-256")) {
            a_2.a("FileSHA256", "algorithm is empty or not safe");
            return false;
        }

        boolean isSafeEnable = false;
        for (String algorithm : SAFE_DIGESTS) {
            if (algorithm.equals("SHA-256")) {
                isSafeEnable = true;
                break;
            }
        }

        if (!isSafeEnable) {
            a_2.a("FileSHA256", "algorithm is empty or not safe");
            return false;
        }

        // check if file is invalid
        if (file == null || !file.exists() || file.length() <= 0) {
            a_2.a("FileSHA256", "file is not valid");
            return false;
        }

        FileInputStream fis = null;
        String resultCode = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            fis = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int numRead;
            boolean isValid = false;
            // read returns -1 at end of stream, which ends the loop. isValid turns true only once
            // a chunk has been read, so if nothing is read resultCode stays null.
            while ((numRead = fis.read(buffer)) > 0) {
                md.update(buffer, 0, numRead);
                isValid = true;
            }

            if (isValid) {
                byte[] encodeBytes = md.digest();
                resultCode = HexUtil.encodeHexString(encodeBytes);
            }
        } catch (NoSuchAlgorithmException ex) {
            a_2.a("FileSHA256", "NoSuchAlgorithmException" + ex.getMessage());
        } catch (IOException ex) {
            a_2.a("FileSHA256", "IOException" + ex.getMessage());
        } finally {
            // close quietly, only logging a failure
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    a_2.a("IOUtil", "closeSecure IOException");
                }
            }
        }

        // equalsIgnoreCase returns false for a null argument, so a failed read or a missing
        // algorithm yields false rather than an exception.
        return hashValue.equalsIgnoreCase(resultCode) ? true : false;
    }
}
