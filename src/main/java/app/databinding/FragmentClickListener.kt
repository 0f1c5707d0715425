package app.databinding

import app.ui.Action
import app.compat3.AppUtils
import com.sg.brasatix.ui.payment_continue.PaymentContinueFragment

/**
 * A policy link in the payment summary's agreement text, by kind: 1 the privacy policy, any other
 * the terms of use; each opens for the check-out's currency.
 */
class FragmentClickListener(@JvmField val kind: Int) : Action {
    @JvmField
    var fragment: PaymentContinueFragment? = null

    override fun onClick() {
        val fragment = fragment ?: return
        if (kind == 1) {
            AppUtils.openPrivacyPolicy(fragment, fragment.model.currency)
        } else {
            AppUtils.openTermsOfService(fragment, fragment.model.currency)
        }
    }
}
