// Stand-in for the minified lambda of androidx.profileinstaller.ProfileInstallerInitializer
// (its private writeInBackground(Context)) that app.background.TaskRunnable posts; kind 0 writes the
// baseline profile on a background thread, as that lambda does.
package app.background;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {
    private final Context context;
    private final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                    .execute(() -> ProfileInstaller.writeProfile(context));
        }
    }
}
