/*
 * Gathers unrelated callbacks in one class. A network capability sends GET and POST through a new
 * OkHttp client per call, timed by FirebasePerfOkHttpClient. String wrappers d and e around P6.a_2
 * log and return an empty string on bad input or failure. A view model factory and two tab
 * indicator geometry helpers are included. A card shadow padding update and a gson object
 * constructor chosen by type complete the class. The companion holds the stateless helpers; get
 * and post only build an OkHttp Request and hand it to sendRequest.
 */
package app.network2

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.internal.ObjectConstructor
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import app.databinding.util.r_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import o3.h

class NetworkHelper(@JvmField val type: Int) : b4.a_2, ObjectConstructor<Any>, Continuation<Any?, Any?>, NetworkCapability, l6.a_2, ViewModelProvider.Factory {

    companion object {

        @JvmField
        var instance: NetworkHelper? = null

        /**
         * A null view gives an empty RectF. A fit-to-content indicator on a z3.g_2 view centres a
         * box of the content size, widened to at least h.d(context, 24). For left 100, right 300,
         * top 0, bottom 48 and content 80 by 20 (if 80 meets the minimum), the box is 160, 14,
         * 240, 34. Any other view gives its full bounds. Integer division truncates odd halves.
         */
        @JvmStatic
        fun calculateTabContentBounds(layout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            if (!layout.isTabIndicatorFullWidth && view is z3.g_2) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = h.d(view.context, 24).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                val halfWidth = width / 2
                val contentTop = centerY - contentHeight / 2
                val contentBottom = contentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    contentTop.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    contentBottom.toFloat()
                )
            }
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // Each call makes a new random UUID string as the entry id.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun sendRequest(request: Request): NetworkResponse {

            // The client is built per call with 10-second connect and read timeouts and no retry
            // on connection failure, so a failed connection surfaces at once as an IOException.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            val unit = TimeUnit.MILLISECONDS
            builder.connectTimeout(10000L, unit)
            builder.readTimeout(10000L, unit)

            builder.retryOnConnectionFailure(false)
            val client = builder.build()

            try {
                val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                val networkResponse: NetworkResponse = NetworkResponse()
                networkResponse.setCode(response.code)
                networkResponse.setHeaders(response.headers.toMultimap())
                val body: ResponseBody? = response.body
                if (body != null) {
                    // string() reads the whole body into memory; with no body the response's body
                    // stays unset.
                    networkResponse.setBody(body.string())
                }
                return networkResponse
            } catch (e: IOException) {
                // Only IOException is logged before being rethrown; other exceptions pass up
                // without this log.
                j6.b_2.a("UCSSignHelper", "UCS http failed by exception")
                throw e
            }
        }

    }

    /**
     * Every requested class gets a new v0.b_2; the cast is unchecked, so a mismatched type fails
     * only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return v0.b_2() as T
    }

    /**
     * Returns an empty string when alias or content is null or empty, or when P6.a_2.b throws;
     * each case is logged under its own message.
     */
    override fun d(content: String?, alias: String?): String {
        val empty = TextUtils.isEmpty(alias)
        var result = ""
        if (!empty && !TextUtils.isEmpty(content)) {
            try {
                result = P6.a_2.b(alias, content)
            } catch (e: Exception) {
                j6.b_2.c("AesSecurityCipher", "AesGcmKS decrypt failed")
            }
        } else {
            j6.b_2.a("AesSecurityCipher", "decrypt alias or content is null")
        }
        return result
    }

    /**
     * Besides rejecting a null or empty alias or content, it refuses content over 4096 characters.
     * For example, 5000 characters logs the too-long message and returns an empty string. A throw
     * from P6.a_2.d also returns an empty string.
     */
    override fun e(content: String?, alias: String?): String {
        val empty = TextUtils.isEmpty(alias)
        val result = ""
        val message: String
        if (!empty && !TextUtils.isEmpty(content)) {
            if (content!!.length <= 4096) {
                try {
                    return P6.a_2.d(alias, content)
                } catch (e: Exception) {
                    j6.b_2.c("AesSecurityCipher", "AesGcmKS encrypt failed")
                    return result
                }
            }
            message = "encrypt text is too long"
        } else {
            message = "encrypt alias or content is null"
        }
        j6.b_2.a("AesSecurityCipher", message)
        return result
    }

    fun updateShadowPadding(delegate: r_2, padding: Float) {
        val drawable = delegate.b as t.a_2
        val cardView = delegate.c as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Values are copied and the drawable is rebuilt and invalidated only when padding or
        // either card flag changed, so repeated calls with equal input skip the redraw.
        if (padding != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = padding
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.b(null)
            drawable.invalidateSelf()
        }
        // Without compat padding the content padding is zeroed. Otherwise the t.b_2 results from
        // the elevation and radius just stored are rounded up, e.g. 3.2 becomes 4. The horizontal
        // value goes on left and right, the vertical on top and bottom.
        if (!cardView.useCompatPadding) {
            delegate.r(0, 0, 0, 0)
        } else {
            val background = delegate.b as t.a_2
            val elevation = background.e
            val radius = background.a
            val horizontal = Math.ceil(t.b_2.a(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            val vertical = Math.ceil(t.b_2.b(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            delegate.r(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * Each horizontal edge is formed by Z2.a_2.c from the start edge, the fraction and the end
     * edge; top and bottom keep the drawable's current values, and float edges are truncated to
     * int.
     */
    fun updateIndicatorBounds(layout: TabLayout, startView: View?, endView: View?, fraction: Float, drawable: Drawable) {
        val startRect = calculateTabContentBounds(layout, startView)
        val endRect = calculateTabContentBounds(layout, endView)
        drawable.setBounds(
            Z2.a_2.c(startRect.left.toInt(), fraction, endRect.left.toInt()), drawable.bounds.top,
            Z2.a_2.c(startRect.right.toInt(), fraction, endRect.right.toInt()), drawable.bounds.bottom
        )
    }

    @Throws(IOException::class)
    override fun get(request: NetworkRequest): NetworkResponse {
        request.url
        // A builder with no method set sends GET; header map entries become OkHttp Headers.
        val get: Request.Builder = Request.Builder()
        get.url(request.url)
        get.headers(request.headers.toHeaders())
        return sendRequest(get.build())
    }

    /**
     * Goes to the interface's default, which calls the one-argument create, so the result is again
     * a v0.b_2.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    /**
     * Does nothing, so requests keep the fixed 10-second timeouts set in sendRequest.
     */
    override fun initConfig(connectTimeout: Int, readTimeout: Int) {}

    /**
     * The bundle is ignored; only a debug line is written, and only when the tag is loggable at
     * level 3.
     */
    override fun k(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Returns null for any task, so a chained task completes with a null result.
     */
    override fun then(container: Task<Any?>): Any? {
        return null
    }

    @Throws(IOException::class)
    override fun post(request: NetworkRequest): NetworkResponse {
        request.url
        // The request body string is sent as UTF-8 JSON in a POST to the same URL and headers.
        val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
        val content = request.body
        val body: RequestBody = content.toRequestBody(mediaType)

        val post: Request.Builder = Request.Builder()
        post.url(request.url)
        post.headers(request.headers.toHeaders())
        post.method("POST", body)
        return sendRequest(post.build())

    }

    // Type 2 builds a deque, any other type a sorted map.
    override fun construct(): Any {
        // Each call returns a new, empty collection.
        when (type) {
            2 -> return ArrayDeque<Any?>()
            else -> return TreeMap<Any?, Any?>()
        }
    }

}
