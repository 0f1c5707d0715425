/*
 * Background thread that asks the HMS instance id service for a push token and passes any
 * non-empty token to the listener.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

public final class TokenFetcher extends Thread {
    public final TokenListener callback;
    public final Context context;

    public TokenFetcher(Context context, TokenListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs on this thread once start() is called, so the listener is invoked off the caller's
        // thread; a null or empty token leaves the listener uncalled.
        try {
            HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(this.context);
            String token = hmsInstanceId.getToken("YOUR_APP_ID", "HCM");
            if (!TextUtils.isEmpty(token)) {
                this.callback.onToken(token);
            }
        } catch (ApiException e) {
            // Failures while fetching the token are ignored.
        }
    }
}
