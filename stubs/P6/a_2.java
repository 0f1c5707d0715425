// Stand-in for the HMS security kit's AesGcmKS (AES-GCM with an AndroidKeyStore key) under its
// minified name (HMS is not served): b decrypts, d encrypts. The kit's key store is not here, so
// both fail; app.network2.NetworkHelper catches the failure and gives an empty string.
package P6;

public final class a_2 {
    private a_2() {}

    public static String b(String alias, String content) throws Exception {
        throw new java.security.GeneralSecurityException("AesGcmKS is not available: no key for " + alias);
    }

    public static String d(String alias, String content) throws Exception {
        throw new java.security.GeneralSecurityException("AesGcmKS is not available: no key for " + alias);
    }
}
