// Stand-in for Kotlin's Duration boxed as a value (minified name): its raw value.
package X9;

public final class a_2 {
    public final long rawValue;

    public a_2(long rawValue) {
        this.rawValue = rawValue;
    }
}
