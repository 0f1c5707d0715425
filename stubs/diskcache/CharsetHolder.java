// Stand-in for the disk LRU cache's charset constants (its Util, merged into the app under this name).
package diskcache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
}
