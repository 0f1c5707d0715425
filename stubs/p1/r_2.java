// Stand-in for the value app.crypto2.KeyStoreManager provides (minified name).
package p1;

public class r_2 {
}
