/*
 * Reads app-wide state through App.instance: a default API error and the OAuth tokens saved in
 * shared preferences.
 */
package app.core2

import app.phone.CountryCodes
import com.sg.brasatix.app.App
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.OAuth

object SessionUtils {

    @JvmStatic
    fun checkCountry() {
        val country = App.instance?.let { CountryCodes.MALAYSIA }
    }

    @JvmStatic
    fun defaultError(): ApiError {
        return ApiError.defaultMessage(App.instance)
    }

    @JvmStatic
    fun getStoredAuth(): OAuth? {
        // Null only when App.instance or its context is null; missing keys give an OAuth with null
        // fields instead.
        return App.instance?.applicationContext?.run {
            val preferences = getSharedPreferences("mednefits", 0)
            val tokenType = preferences.getString("tokenType", null)
            val accessToken = preferences.getString("accessToken", null)
            val refreshToken = preferences.getString("refreshToken", null)
            OAuth(tokenType, accessToken, refreshToken)
        }
    }
}
