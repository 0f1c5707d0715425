package app.network2

import D4.B_2
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.T_2
import androidx.lifecycle.W_2
import androidx.navigation.f_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.internal.g_2
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import app.databinding.util.r_2
import ja.C_2
import ja.F_2
import ja.o_2
import ja.s_2
import ja.w_2
import ja.x_2
import ja.z_2
import java.io.IOException
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import o3.h
import r0.j_2

/**
 * Two constructor values are used: 2 makes r() return a deque, anything else a sorted map.
 */
class NetworkHelper(@JvmField val type: Int) : b4.a_2, g_2, X2.a_2, NetworkCapability, l6.a_2, W_2 {

    companion object {

        @JvmField
        var instance: NetworkHelper? = null

        @JvmStatic
        fun calculateTabContentBounds(layout: TabLayout, view: View?): RectF {
            // A missing view gives an empty RectF with every edge at zero.
            if (view == null) {
                return RectF()
            }
            // Content bounds are used only when layout.M is false and the view is a z3.g_2;
            // otherwise the view's full bounds are used.
            if (!layout.M && view is z3.g_2) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = h.d(view.context, 24).toInt()
                // Narrow content is widened to the minimum so the indicator keeps a visible width
                // around the same centre.
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                // Example: left 100 and right 300 give centerX 200, and width 40 gives left 180
                // and right 220.
                val halfWidth = width / 2
                val contentTop = centerY - contentHeight / 2
                val contentBottom = centerX / 2 + centerY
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
            destination: f_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: j_2?
        ): androidx.navigation.b_2 {
            // Each call makes a new random id, so two entries for the same destination never share
            // an id.
            val id = UUID.randomUUID().toString()
            return androidx.navigation.b_2(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun sendRequest(request: i4.b_2): NetworkResponse {

            // A new client is built for every request, so these settings apply to each call
            // independently.
            val builder: w_2 = w_2()
            val unit = TimeUnit.MILLISECONDS
            // Both values are 10,000 ms, or 10 seconds. They are fixed here because initConfig
            // ignores its arguments.
            builder.u = ka.b_2.b(10000L, unit)
            builder.v = ka.b_2.b(10000L, unit)

            builder.f = false
            val client = x_2(builder)

            try {
                val response: C_2 = FirebasePerfOkHttpClient.execute(na.i_2(client, request, false))
                val networkResponse: NetworkResponse = NetworkResponse()
                networkResponse.setCode(response.d)
                networkResponse.setHeaders(response.f.g())
                val body: F_2? = response.g
                // With no body, the response keeps its default body and only the code and headers
                // are set.
                if (body != null) {
                    networkResponse.setBody(body.g())
                }
                return networkResponse
            } catch (e: IOException) {
                j6.b_2.a("UCSSignHelper", "UCS http failed by exception")
                throw e
            }
        }

    }

    override fun a(modelClass: Class<*>): T_2 {
        return v0.b_2()
    }

    override fun d(content: String?, alias: String?): String {
        // An empty or null alias or content, or any exception, gives an empty string instead of
        // throwing.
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

    override fun e(content: String?, alias: String?): String {
        val empty = TextUtils.isEmpty(alias)
        val result = ""
        val message: String
        // After this check, content is non-null because TextUtils.isEmpty is true for null.
        if (!empty && !TextUtils.isEmpty(content)) {
            // Text up to 4096 characters is encrypted; exactly 4096 is allowed, and longer text
            // returns an empty string.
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
        // The drawable is rebuilt and invalidated only when one of the three values changed, which
        // avoids redundant redraws.
        if (padding != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = padding
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.b(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, all four paddings are zero.
        if (!cardView.useCompatPadding) {
            delegate.r(0, 0, 0, 0)
        } else {
            val background = delegate.b as t.a_2
            val elevation = background.e
            val radius = background.a
            // Fractional padding is rounded up, so 2.3 becomes 3. Horizontal goes on the left and
            // right, vertical on the top and bottom.
            val horizontal = Math.ceil(t.b_2.a(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            val vertical = Math.ceil(t.b_2.b(elevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
            delegate.r(horizontal, vertical, horizontal, vertical)
        }
    }

    fun updateIndicatorBounds(layout: TabLayout, startView: View?, endView: View?, fraction: Float, drawable: Drawable) {
        val startRect = calculateTabContentBounds(layout, startView)
        val endRect = calculateTabContentBounds(layout, endView)
        // Only the left and right edges move between the two tabs, and top and bottom keep the
        // drawable's current values.
        drawable.setBounds(
            Z2.a_2.c(startRect.left.toInt(), fraction, endRect.left.toInt()), drawable.bounds.top,
            Z2.a_2.c(startRect.right.toInt(), fraction, endRect.right.toInt()), drawable.bounds.bottom
        )
    }

    @Throws(IOException::class)
    override fun get(request: NetworkRequest): NetworkResponse {
        request.url
        val get: B_2 = B_2()
        get.y(request.url)
        // The request headers are copied as given.
        get.d = o_2.f(request.headers).e()
        return sendRequest(get.i())
    }

    override fun h(modelClass: Class<*>, extras: o0.c_2): T_2 {
        return B.j_2.a(this, modelClass, extras)
    }

    /**
     * The timeouts are ignored; sendRequest always uses its own 10-second values.
     */
    override fun initConfig(connectTimeout: Int, readTimeout: Int) {}

    override fun k(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag. The bundle is not used.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun m(container: X2.o_2?): Any? {
        return null
    }

    @Throws(IOException::class)
    override fun post(request: NetworkRequest): NetworkResponse {
        request.url
        // Every POST body is sent as UTF-8 JSON, whatever the request content is.
        val mediaType: s_2 = j7.b_2.h("application/json; charset=utf-8")
        val content = request.body
        val body: z_2 = k7.c_2.a(content, mediaType)

        val post: B_2 = B_2()
        post.y(request.url)
        post.d = o_2.f(request.headers).e()
        post.r("POST", body)
        return sendRequest(post.i())

    }

    // Type 2 builds a deque, any other type a sorted map.
    override fun r(): Any {
        when (type) {
            2 -> return ArrayDeque<Any?>()
            else -> return TreeMap<Any?, Any?>()
        }
    }

}
