// Stand-in for a minified logger interface (d, e, w, i with a tag and a message) that
// app.crypto2.KeyStoreManager implements on android.util.Log.
package K1;

public interface a_2 {
    void d(String tag, String message);

    void e(String tag, String message);

    void w(String tag, String message);

    void i(String tag, String message);
}
