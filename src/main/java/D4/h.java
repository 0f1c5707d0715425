// Stand-in for Retrofit's ExecutorCallbackCall hand-off lambda: run on the callback executor, it gives
// the user callback the response (mode 1; a canceled delegate gives IOException("Canceled") instead)
// or the failure (mode 2). The call handed over is the delegate of the owner's ExecutorCallbackCall.
package D4;

import Ja.m_2;
import java.io.IOException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.SharedState;

public final class h implements Runnable {
    private final SharedState owner;
    private final Callback<Object> callback;
    private final Object value;
    private final int mode;

    public h(SharedState owner, Callback<Object> callback, Object value, int mode) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Call<Object> call = ((m_2) owner.extra).b;
        if (mode == 2) {
            callback.onFailure(call, (Throwable) value);
        } else if (call.isCanceled()) {
            callback.onFailure(call, new IOException("Canceled"));
        } else {
            callback.onResponse(call, (Response<Object>) value);
        }
    }
}
