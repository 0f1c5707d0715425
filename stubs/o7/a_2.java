// Stand-in for the HMS location kit's scan model contract (minified name; HMS is not served): b = start
// at a time, c = stop, f = pause. app.crypto2.KeyStoreManager's idle model implements it.
package o7;

public interface a_2 {
    void b(long time);

    void c();

    void f();
}
