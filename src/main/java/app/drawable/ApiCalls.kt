package app.drawable

import app.api2.ApiCallback
import app.api2.Transformer
import app.core2.SessionUtils
import com.sg.brasatix.app.App
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.source.remote.retrofit.NoNetworkException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the app's API calls in the background. The callback hears onLoading first, then either
 * onSuccess with the response body as [Transformer] maps it, or onError with the error the server
 * describes (the default error when it describes none, the no-network error when there is no
 * network). Retrofit delivers both on the main thread.
 */
object ApiCalls {
    /** The mappers and callbacks are the app's untyped multi-mode classes: each mode casts as it needs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <B> enqueue(call: Call<B>, callback: ApiCallback<*>, mapper: Transformer<*, *>) {
        val callback = callback as ApiCallback<Any?>
        val transformer = mapper as Transformer<Any?, Any?>
        callback.onLoading()
        call.enqueue(object : Callback<B> {
            override fun onResponse(call: Call<B>, response: Response<B>) {
                if (response.isSuccessful) {
                    callback.onSuccess(transformer.apply(response.body()))
                } else {
                    callback.onError(DrawableLoader.parseApiError(response.errorBody()?.string()))
                }
            }

            override fun onFailure(call: Call<B>, t: Throwable) {
                callback.onError(
                    if (t.cause is NoNetworkException) ApiError.noNetwork(App.instance) else SessionUtils.defaultError()
                )
            }
        })
    }

    /** The body as it comes to [onSuccess]; errors to [onError]. */
    @JvmStatic
    fun <B> enqueue(call: Call<B>, onSuccess: (B?) -> Unit, onError: (ApiError) -> Unit) {
        enqueue(call, object : ApiCallback<B?> {
            override fun onSuccess(data: B?) = onSuccess(data)
            override fun onError(error: ApiError) = onError(error)
            override fun onLoading() {}
        }, Transformer<B?, B?> { it })
    }
}
