// Stand-in for the Kotlin standard library's AbstractList, merged into the app (app.io.Options extends
// it): a read-only list whose size comes from getSize().
package app.collections;

public abstract class AbstractList extends java.util.AbstractList<Object> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
