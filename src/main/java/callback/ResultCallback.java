/*
 * One-method callback that passes a result as an untyped Object.
 */
package callback;

public interface ResultCallback {
    void onResult(Object response);
}
