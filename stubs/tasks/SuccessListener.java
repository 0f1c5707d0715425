// Stand-in for a Play services task success listener role under the name its caller uses.
package tasks;

public interface SuccessListener {
    void handleResult(Object result);
}
