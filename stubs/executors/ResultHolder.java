// Stand-in for Firebase concurrent's future completer.
package executors;

public interface ResultHolder {
    void complete(Object result);

    void fail(Exception e);
}
