/*
 * Lets a request through only when the device reports an active Wi-Fi, cellular or ethernet
 * connection; otherwise it fails with an IOException wrapping NoNetworkException. API level 23 and
 * later inspect the capabilities of the active network, while older levels check the type of the
 * active NetworkInfo.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.sg.brasatix.app.App;
import com.sg.brasatix.data.source.remote.retrofit.NoNetworkException;

import okhttp3.Interceptor.Chain;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class NetworkCheckInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        try {
            Context context = App.Companion.getInstance();
            ConnectivityManager manager = null;
            Object systemService;
            // Without an application context no manager is found, so the request falls through to
            // the no-network exception.
            if (context != null) {
                systemService = context.getSystemService("connectivity");
            } else {
                systemService = null;
            }
            if (systemService instanceof ConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            }
            // getActiveNetwork and getNetworkCapabilities exist only from API 23, hence the split.
            if (Build.VERSION.SDK_INT >= 23) {
                if (manager != null) {
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        // transports: 1 = Wi-Fi, 0 = cellular, 3 = ethernet
                        if (capabilities != null && (capabilities.hasTransport(1)
                                || capabilities.hasTransport(0) || capabilities.hasTransport(3))) {
                            return chain.proceed(chain.request());
                        }
                    }
                }
            } else if (manager != null) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // types: 0 = mobile, 1 = Wi-Fi, 9 = ethernet
                    int type = activeNetworkInfo.getType();
                    if (type == 0 || type == 1 || type == 9) {
                        return chain.proceed(chain.request());
                    }
                }
            }
            throw new IOException(new NoNetworkException());
        } catch (Throwable throwable) {
            // Every throwable, including IOExceptions from chain.proceed, is rethrown unchanged.
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException.
        throw (T) thrown;
    }
}
