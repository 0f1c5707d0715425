// Stand-in for Kotlin's two-argument function type (Function2, minified name; invoke).
package O9;

public interface p_2 {
    Object invoke(Object first, Object second);
}
