package app.navargs

import android.os.Bundle

/**
 * The e-claim form's screen as the handler (variable 26) of its layout's binding, which sends the
 * form's clicks (close, visit date, upload, category, info) to it.
 */
interface ElrivioDetailHandler {
    /** Where the form's own navigation goes when a host provides one; none by default. */
    val categoriesNavigator: Navigator?
        get() = null

    /** Opens the claim categories for the form's arguments and currencies. */
    fun interface Navigator {
        fun navigateToElrivioCategories(arguments: Bundle?, currencies: List<Any?>)
    }
}
