// Stand-in for kotlinx.coroutines' internal NULL symbol (minified name: b), the "no value yet" marker.
package ca;

public final class b_2 {
    public static final Object b = new Object();

    private b_2() {
    }
}
