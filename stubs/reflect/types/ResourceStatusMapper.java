// Stand-in for kotlin-reflect's callable contract (KCallable), merged into the app under this name; the
// reflect.types interfaces extend it.
package reflect.types;

public interface ResourceStatusMapper {
    boolean isSuspend();
}
