package push;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

/**
 * Removes this device's HMS push token on logout, so no more messages reach the logged-out member.
 * Runs off the main thread; a failure leaves the token in place.
 */
public final class HmsTokenRemover implements Runnable {
    public final Context context;
    public final int kind;

    public HmsTokenRemover(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            HmsInstanceId.getInstance(context).deleteToken("YOUR_APP_ID", "HCM");
        } catch (ApiException e) {
            // Failures while removing the token are ignored.
        }
    }
}
