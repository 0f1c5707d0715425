// Stand-in for Kotlin's one-argument function type under the name app.location3.CheckUtils takes a
// settings callback by.
package callback;

public interface ItemCallback {
    Object invoke(Object argument);
}
