/*
 * Stamps every outgoing request with a User-Agent built from the device's API level and a tidied
 * manufacturer/model name. Unless the request carries a "No-Authorization" header, it also adds an
 * Authorization header from the stored session. When no access token is stored, it only broadcasts
 * a debug message and sends the request without authorization.
 */
package app.network

import android.os.Build
import app.core2.SessionUtils
import app.events.ListenerHolder
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import app.phone.CountryCodes
import java.util.Locale

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val country = CountryCodes.MALAYSIA

        // Retrieve OS info for user agent
        val apiLevel = Build.VERSION.SDK_INT.toString()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // The manufacturer is prefixed only when the model does not already contain it
        // (case-insensitive), e.g. "samsung" + "SM-G991B" gives "Samsung SM-G991B", while
        // "motorola" + "motorola edge" gives "Motorola edge".
        val formattedModel =
            if (model.lowercase(Locale.getDefault()).contains(manufacturer.lowercase(Locale.getDefault()))) {
                model.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
                "${manufacturer.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} $model"
            }

        // Add user agent header
        builder.header("User-Agent", "Android/2.3.3.315 ($apiLevel $formattedModel)")

        // Add authorization header unless explicitly excluded
        if (request.headers.get("No-Authorization") == null) {
            val auth = SessionUtils.getStoredAuth()
            if (auth?.accessToken == null) {
                ListenerHolder.defaultListener.broadcastDebug(
                    "Session token should be defined for auth apis for %s",
                    request.url
                )
            } else {
                // header() replaces any Authorization value the caller already set rather than
                // adding a second one.
                builder.header("Authorization", "${auth.tokenType} ${auth.accessToken}")
            }
        }

        // The "No-Authorization" marker is not removed here, so it is forwarded with the request.
        return chain.proceed(builder.build())
    }

}
