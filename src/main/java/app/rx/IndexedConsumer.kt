package app.rx

import app.api2.Transformer
import com.sg.brasatix.data.model.ValidateLoginResponse

/**
 * Maps an API response body to what the call's callback takes, by the mode given at construction:
 * 11 the login validation's ValidateLoginResponse, as it came.
 */
class IndexedConsumer(@JvmField val mode: Int) : Transformer<Any?, Any?> {
    override fun apply(value: Any?): Any? = value as ValidateLoginResponse?
}
