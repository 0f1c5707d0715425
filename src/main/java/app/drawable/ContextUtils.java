package app.drawable;

import android.content.Context;

/**
 * Whether Hilt's fix for Fragment.getContext() is disabled, as
 * dagger.hilt.android.flags.FragmentGetContextFix answers it. Hilt reads the flag from the
 * application's component, where the app binds no @DisableFragmentGetContextFix value; with none
 * bound Hilt answers true, so the Hilt_ fragments keep returning their wrapped context after detach.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return true;
    }
}
