/*
 * Holds in BASE64 the byte array that d_2.p yields for the standard Base64 alphabet, computed once
 * at class load.
 */
package app.io;

import com.bumptech.glide.d_2;

import okio.ByteString;

public abstract class Base64 {

    public static final byte[] BASE64;

    static {
        ByteString byteString = ByteString.EMPTY;
        BASE64 = d_2.p("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        d_2.p("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
