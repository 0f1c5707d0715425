// Stand-in for Play services' OnCanceledListener under the name app.adapter.TaskCompletionListener uses.
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
