// Stand-in for Play services' TaskUtil (setResultOrApiException, minified): completes a task with the
// result when the status is a success, else with an ApiException of that status.
package util;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public final class StatusHelper {
    private StatusHelper() {
    }

    public static void completeTask(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
