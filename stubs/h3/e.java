// Stand-in for a minified value type that one of app.crypto2.KeyStoreManager's constructors takes (and
// does not keep).
package h3;

public class e {
}
