// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker (no Crashlytics artifact is served):
// B(callable) runs the callable on the worker's executor and gives its result as a Task.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CrashlyticsBackgroundWorker {
    private final Executor executor;

    public CrashlyticsBackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    public <T> Task<T> B(Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
