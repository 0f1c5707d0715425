/*
 * Lets each request run, then checks for status 401, 403 or 419. For requests without a
 * "No-Authorization" header, it parses the error body and posts a TaskRunnable (code 1, with the
 * ApiError) to the host fragment's UI thread. It then throws instead of returning the response.
 * Requests marked "No-Authorization", and all other status codes, get the response back unchanged.
 */
package app.network

import app.background.TaskRunnable
import app.drawable.DrawableLoader
import app.events.ListenerHolder
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.source.remote.retrofit.UnauthorizedException
import com.sg.brasatix.ui.main.BaseFragment
import java.io.IOException

/**
 *
 * Handles HTTP Status Code 401 (Unauthorized), Status Code 403 (Forbidden) and Status Code 419 globally.
 */
class UnauthorizedInterceptor : Interceptor {
    /**
     * When null, no UI notification is posted, but the IOException is still thrown.
     */
    var hostFragment: BaseFragment<*, *>? = null

    override fun intercept(chain: Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)
        val authorized = request.headers.get("No-Authorization") == null

        // unauthorised or token expired
        if (response.code == 401 || response.code == 403 || response.code == 419) {
            ListenerHolder.defaultListener.broadcastDebug(
                "Error: Unauthorized: %s", response.code)
            if (authorized) {
                val myResponse: ApiError =
                    DrawableLoader.parseApiError(response.body?.string())
                hostFragment?.let { fragment ->
                    fragment.activity?.runOnUiThread(
                        TaskRunnable(
                            fragment,
                            1,
                            myResponse
                        )
                    )
                }
                // The caller receives a failure carrying UnauthorizedException rather than the 4xx
                // response.
                throw IOException(UnauthorizedException())
            }
        }
        return response
    }
}
