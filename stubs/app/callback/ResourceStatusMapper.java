// Stand-in for the HMS location kit's callback-wrapper base (merged into the app under this name), which
// app.callback.ArCallbackWrapper extends: identity equality unless a subclass says otherwise.
package app.callback;

public abstract class ResourceStatusMapper {
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
