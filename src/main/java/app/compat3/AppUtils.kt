/*
 * Static helpers used from fragments: opening web pages in a Custom Tab, dialing a number,
 * choosing regional legal pages, comparing and title-casing characters, checking radixes and
 * parsing media types. The fragment overload and both legal-page helpers end in the Context
 * openCustomTab. That method builds a view intent with Custom Tabs extras, an Accept-Language
 * header and, on newer releases, launch options. parseMediaTypeOrNull wraps parseMediaType and
 * turns its argument errors into null.
 */
package app.compat3

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.sg.brasatix.ui.main.BaseFragment
import customtabs.AcceptLanguage
import customtabs.LaunchOptions
import customtabs.LaunchOptionsFlag
import app.events.ListenerHolder
import media.MimeType
import java.util.Locale

object AppUtils {
    @JvmStatic
    fun addSuppressedSafely(receiver: Throwable?, exception: Throwable?) {
        try {
            // Calls addSuppressed through reflection and swallows any failure, so the caller's own
            // exception still propagates.
            val method = Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
            method.invoke(receiver, exception)
        } catch (e: Exception) {
            // Ignored.
        }
    }

    @JvmStatic
    fun charsEqual(char: Char, other: Char, ignoreCase: Boolean): Boolean {
        if (char == other) return true
        if (!ignoreCase) return false
        val upper1 = char.uppercaseChar()
        val upper2 = other.uppercaseChar()
        // Example: 'a' and 'A' with ignoreCase both uppercase to 'A' and match. The lowercase
        // check catches letters whose uppercase forms differ while their lowercase forms agree.
        return upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
    }

    @JvmStatic
    fun dialPhone(fragment: Fragment, phone: String) {
        val uri = "tel"
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts(uri, phone, null))
        fragment.startActivity(intent)
    }

    @JvmStatic
    fun isBlankChar(char: Char): Boolean {
        // isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
        // leaves out.
        return Character.isWhitespace(char) || Character.isSpaceChar(char)
    }

    @JvmStatic
    fun openCustomTab(fragment: Fragment, url: String) {
        val context = fragment.requireContext()
        openCustomTab(context, url)
    }

    @JvmStatic
    fun openCustomTab(context: Context, url: String) {
        // Create the intent
        val intent = Intent(Intent.ACTION_VIEW)

        // Add an empty Custom Tabs session extra
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            // The session extra marks the intent as a Custom Tabs request even with a null binder.
            val bundle = Bundle()
            val binder: Binder? = null
            val extra = "android.support.customtabs.extra.SESSION"
            bundle.putBinder(extra, binder)
            intent.putExtras(bundle)
        }
        // Enable Instant Apps
        val enableInstantApps = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS"
        intent.putExtra(enableInstantApps, true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        // Send the default language as Accept-Language header
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val parameter = AcceptLanguage.defaultValue()
            if (!TextUtils.isEmpty(parameter)) {
                val value: Bundle
                if (intent.hasExtra("com.android.browser.headers")) {
                    value = intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    value = Bundle()
                }
                // An Accept-Language value already in the headers bundle is kept. The header is
                // added only on N or later and only when the default value is non-empty.
                if (!value.containsKey("Accept-Language")) {
                    value.putString("Accept-Language", parameter)
                    intent.putExtra("com.android.browser.headers", value)
                }
            }
        }

        val options: ActivityOptions?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val option = LaunchOptions.create()
            LaunchOptionsFlag.set(option, false)
            // Releases before UPSIDE_DOWN_CAKE start the activity with a null options bundle.
            options = option
        } else {
            options = null
        }

        val parameter = options?.toBundle()

        // Add a scheme when the url has none
        var uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) {
            uri = Uri.parse("https://" + url)
        }

        try {
            intent.setData(uri)
            context.startActivity(intent, parameter)
        } catch (exception: ActivityNotFoundException) {
            // When no app can view the url, the failure is logged and the call returns quietly;
            // other exceptions still propagate.
            ListenerHolder.defaultListener.logException(exception)
        }
    }

    @JvmStatic
    fun openTermsOfService(fragment: BaseFragment<*, *>, currency: String) {
        val myr: String? = "MYR"
        // Only an exact, case-sensitive "MYR" opens the regional page. Every other currency opens
        // the generic one. The privacy helper below uses the same rule.
        if (myr == currency) {
            val url = "https://www.healthplan.example/my/terms-of-service"
            openCustomTab(fragment, url)
        } else {
            val url = "https://www.healthplan.example/terms-of-service"
            openCustomTab(fragment, url)
        }
    }

    @JvmStatic
    fun openPrivacyPolicy(fragment: BaseFragment<*, *>, currency: String) {
        val myr: String? = "MYR"
        if (myr == currency) {
            val url = "https://www.healthplan.example/my/privacy-policy"
            openCustomTab(fragment, url)
        } else {
            val url = "https://www.healthplan.example/privacy-policy"
            openCustomTab(fragment, url)
        }
    }

    @JvmStatic
    fun Int.checkRadix() {
        // Example: 10 and 36 pass, while 1 or 37 throws IllegalArgumentException with the range in
        // its message.
        require(this in 2..36) {
            "radix ${this} was not in valid range ${2..36}"
        }
    }

    @JvmStatic
    fun parseMediaType(string: String): MimeType {
        // Parse the type.
        val typeSubtype = MimeType.typeSubtypePattern.matcher(string)
        require(typeSubtype.lookingAt()) { "No subtype found for: \"$string\"" }
        val type = typeSubtype.group(1).lowercase(Locale.US)
        // The subtype is lowercased but discarded; MimeType gets only the original string, the
        // type and the parameters.
        typeSubtype.group(2).lowercase(Locale.US)
        val parameterNamesAndValues = ArrayList<String>()
        val parameter = MimeType.parameterPattern.matcher(string)
        // s walks on from the end of the type match. Each parameter match must start exactly at s,
        // so leftover text that does not match throws.
        var s: Int = typeSubtype.end()
        while (s < string.length) {
            parameter.region(s, string.length)

            require(parameter.lookingAt()) {
                "Parameter is not formatted correctly: \"${string.substring(s)}\" for: \"$string\""
            }
            val name = parameter.group(1)
            if (name == null) {
                s = parameter.end()
                continue
            }

            val value = parameter.group(2).let {
                when {
                    it == null -> parameter.group(3)
                    it.startsWith("'") && it.endsWith("'")
                            && it.length > 2 -> it.substring(1, it.length - 1) // Strip single quotes.
                    else -> it
                }
            }

            parameterNamesAndValues += name
            // Names and values alternate in one list, so index 2k holds a name and 2k+1 holds its
            // value.
            parameterNamesAndValues += value
            s = parameter.end()
        }

        return MimeType(string, type, parameterNamesAndValues.toTypedArray())
    }

    @JvmStatic
    fun parseMediaTypeOrNull(string: String): MimeType? {
        return try {
            parseMediaType(string)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun toTitleCaseChar(char: Char, locale: Locale): String {
        val titleCase = char.toString()
        val uppercase = titleCase.uppercase(locale)
        return when {
            // When the uppercase form is longer than one char, its first char stays uppercase and
            // the rest is lowercased. The single listed character instead keeps its full uppercase
            // form.
            uppercase.length > 1 -> {
                when (char) {
                    '\u0149' -> uppercase
                    else -> uppercase[0].toString() + uppercase.substring(1).lowercase(Locale.ROOT)
                }
            }

            else -> {
                when (uppercase) {
                    // When the locale's uppercase agrees with the root locale's, titlecaseChar
                    // gives the title-case form; otherwise the locale's uppercase is used.
                    char.toString().uppercase(Locale.ROOT) -> char.titlecaseChar().toString()
                    else -> uppercase
                }
            }
        }
    }
}
