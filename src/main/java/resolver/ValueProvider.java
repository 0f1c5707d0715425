package resolver;

import android.content.Context;

/** Reports the local and remote versions of a named module. */
public interface ValueProvider {
    int findCode(Context context, String name);

    int findSize(Context context, String name, boolean force);
}
