// Stand-in for a library's listener handle type (merged internals, no served class under this name);
// CommonUtils only checks a value of it against null.
package handles;

public interface ListenerHandle {
}
