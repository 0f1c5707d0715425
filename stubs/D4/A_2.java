// Stand-in for the measurement SDK's rule-evaluation scope (unserved internals): only its type is used.
package D4;

public class A_2 {
}
