/*
 * Never opens or creates a database, unlike the library's helper, which does so on first use.
 */
package androidx.sqlite.db.framework;

import android.content.Context;

import database.DatabaseCallback;
import provider.ProviderHandle;

/** Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (not served here): keeps what it was made with. */
public final class d_2 implements ProviderHandle {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public d_2(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
