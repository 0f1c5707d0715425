package countrycode

import androidx.lifecycle.SavedStateHandle
import com.sg.brasatix.data.model.CountryCode

/**
 * Navigation arguments of the country code screen: the required "countryCode", which may be null
 * (CountryCodeFragmentArgs always writes it).
 */
class CountryCodeArgs {
    @JvmField
    val arguments = HashMap<String, Any?>()

    val countryCode: CountryCode?
        get() = arguments["countryCode"] as CountryCode?

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountryCodeArgs {
            val result = CountryCodeArgs()
            if (!savedStateHandle.contains("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            result.arguments["countryCode"] = savedStateHandle.get<CountryCode>("countryCode")
            return result
        }
    }
}
