// Stand-in for Kotlin's one-argument function type (Function1, minified name; invoke).
package O9;

public interface l_2 {
    Object invoke(Object argument);
}
