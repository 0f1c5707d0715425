/*
 * Reacts to an authentication challenge from OkHttp by refreshing the session with a synchronous
 * refreshToken call on the injected repository. It saves the new token type, access token and
 * refresh token to the "mednefits" shared preferences. It then retries the failed request with the
 * new Authorization header. Returning null tells OkHttp to give up and deliver the failing
 * response.
 */
package app.network

import android.content.Context
import app.brasatix.mapping.AuthRepository
import app.core2.SessionUtils
import app.events.ListenerHolder
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import com.sg.brasatix.app.App
import com.sg.brasatix.data.model.LoginResponse
import java.io.IOException

class TokenAuthenticator constructor(val tokenProvider: Provider<AuthRepository?>) : Authenticator {
    
    override fun authenticate(route: Route?, response: Response): Request? {
        
        // Generate new token
        ListenerHolder.defaultListener.broadcastDebug(
            "Token Authenticator Triggered: Status Code %s",
            response.code
        )
        
        val auth = SessionUtils.getStoredAuth()
        val repository = tokenProvider.get()
        // A missing repository, a network IOException, or an empty body all give a null
        // loginResponse. A null body is what Retrofit returns for a non-2xx refresh response. Any
        // of these means no retry.
        val loginResponse: LoginResponse? = if (repository != null) {
            val call = repository.api.refreshToken(auth?.refreshToken)
            try {
                call.execute().body()
            } catch (e: IOException) {
                null
            }
        } else {
            null
        }
        // The lambda parameter shadows the outer stored auth. The return inside it exits
        // authenticate itself, so the null return is reached only when no login response arrived.
        loginResponse?.also { auth->
            
            // Store new access and refresh tokens
            val tokenType = auth.tokenType
            val accessToken = auth.accessToken
            val refreshToken = auth.refreshToken
            val context: Context? = App.instance
            // If no application context is available, the new tokens are not persisted, but the
            // request is still retried with them.
            if (context != null) {
                val applicationContext = context.applicationContext
                if (applicationContext != null) {
                    val sharedPreferences = applicationContext.getSharedPreferences("mednefits", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("tokenType", tokenType)
                    editor.putString("accessToken", accessToken)
                    editor.putString("refreshToken", refreshToken)
                    editor.apply()
                }
            }
            
            // Revert back to previous failed request using recalculated token
            return response.request.newBuilder().apply {
                header("Authorization", "${loginResponse.tokenType} ${loginResponse.accessToken}")
            }.build()
        }
        
        // Stops OkHttp from retrying when the refresh yielded no tokens.
        return null
    }
}
