package resolver;

import android.content.Context;

/** Chooses which version of a named module to use. */
public interface ResultListener {
    ResolveResult resolve(Context context, String name, ValueProvider provider);
}
