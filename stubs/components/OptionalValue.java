// Stand-in for Firebase components' OptionalProvider, whose fields are private in the served library.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalValue {
    public static final Provider<Object> EMPTY = () -> null;
    public Deferred.DeferredHandler<Object> handler;
    public volatile Provider<Object> delegate = EMPTY;
}
