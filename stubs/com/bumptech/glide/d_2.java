// Stand-in for Okio's UTF-8 byte-string factory as the minifier repackaged it (p = encodeUtf8, a = the
// bytes), which app.io.Base64 builds its alphabets with.
package com.bumptech.glide;

import java.nio.charset.StandardCharsets;

public final class d_2 {
    public final byte[] a;

    private d_2(byte[] a) {
        this.a = a;
    }

    public static d_2 p(String text) {
        return new d_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
