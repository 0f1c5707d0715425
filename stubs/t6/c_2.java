// Stand-in for a minified provider interface (k = the value, l = its reset) that
// app.crypto2.KeyStoreManager implements.
package t6;

public interface c_2 {
    Object k();

    void l();
}
