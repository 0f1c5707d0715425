// Stand-in for Play services' OnCompleteListener under the name app.adapter.TaskCompletionListener uses.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
