package app.errors

import app.api2.Transformer
import com.sg.brasatix.data.model.LandingResponse
import com.sg.brasatix.data.model.LoginResponse

/**
 * Maps an API response body to what the call's callback takes, by the mode given at construction:
 * 8 the password login's LoginResponse, 15 the dashboard's LandingResponse, both as they came.
 */
class ErrorHandler(@JvmField val mode: Int) : Transformer<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (mode) {
        8 -> value as LoginResponse?
        else -> value as LandingResponse?
    }
}
