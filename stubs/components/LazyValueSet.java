// Stand-in for Firebase components' LazySet, whose fields are private in the served library.
package components;

import com.google.firebase.inject.Provider;
import java.util.Set;

public class LazyValueSet {
    public volatile Set<Provider<?>> pending;
    public volatile Set<Object> values;
}
