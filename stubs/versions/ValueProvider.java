// Stand-in for Play services' DynamiteModule version policy (merged into the app under this name): a
// module's local and remote versions, which app.lzma.CrashReportFilter answers.
package versions;

import android.content.Context;

public interface ValueProvider {
    int getValue(Context context, String key);

    int getValue(Context context, String key, boolean remote);
}
