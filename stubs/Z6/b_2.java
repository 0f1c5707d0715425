// Stand-in for an HMS report event (minified name): the ordered key/value fields that
// app.crypto2.KeyStoreManager.onEvent passes on to the report manager (b() gives them).
package Z6;

import java.util.LinkedHashMap;

public class b_2 {
    private final LinkedHashMap<String, String> fields = new LinkedHashMap<>();

    public LinkedHashMap<String, String> b() { return fields; }
}
