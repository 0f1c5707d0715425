// Stand-in for the minified library source type that shared.SharedState (kind 9) keeps beside its
// synchronized cache (no served library has it): only its type is used.
package w4;

public class b_2 {
}
