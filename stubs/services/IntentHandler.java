// Stand-in for a minified library helper that handles an Intent (called by app.background.TaskRunnable).
package services;

import android.content.Intent;

public final class IntentHandler {
    public static void handle(Intent intent) {
    }
}
