// Stand-in for a Play services task continuation role under the name its caller uses.
package tasks;

public interface ResultContinuation {
    Object toResultList(TaskImpl task);
}
