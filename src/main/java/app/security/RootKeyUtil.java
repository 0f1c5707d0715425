/*
 * Derives a root key from a client secret, project id, branch code and a witness string turned
 * into bytes, calling KeyDeriver with length argument 16. The API level picks the final flag
 * passed to deriveKey, and the result sits in the public rootKey field of a new instance.
 */
package app.security;

import android.os.Build;

import codec.StringCodec;

import com.google.gson.internal.sql.a_2;

import crypto.KeyDeriver;

public final class RootKeyUtil {
    public byte[] rootKey = null;

    public static RootKeyUtil initRootKey(String clientSecret, String signInApiProjectId, String branchCode, String witnessB) {
        RootKeyUtil safetyUtil = new RootKeyUtil();
        safetyUtil.rootKey = null;
        // Only witnessB goes through StringCodec; the other three inputs reach deriveKey as
        // strings.
        byte[] witnessBArrays = StringCodec.toBytes(witnessB);
        // Platforms below API 26 derive the key with SHA-1, newer ones with SHA-256
        if (Build.VERSION.SDK_INT < 26) {
            a_2.b("RootKeyUtil","initRootKey: sha1");
            // The branches differ only in the last flag: false below API 26 and true from 26 up.
            safetyUtil.rootKey = KeyDeriver.deriveKey(clientSecret, signInApiProjectId,branchCode, witnessBArrays, 16, false);
        } else {
            a_2.b("RootKeyUtil","initRootKey: sha256");
            safetyUtil.rootKey = KeyDeriver.deriveKey(clientSecret, signInApiProjectId,branchCode, witnessBArrays,16, true);
        }
        return safetyUtil;
    }
}
