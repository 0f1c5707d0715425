/*
 * Shows the instruction text passed to this screen in a single text view and turns web addresses
 * in it into links. The view model supplies the text from the navigation arguments. Once the view
 * exists, the text is set, links are added, and a link movement method with a click listener is
 * attached so taps on those links are handled.
 */
package com.sg.brasatix.ui.policy_instructions

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PolicyInstructionsBaseBinding
import app.ui.listeners.ClickHandler
import links.LinkMovementHandler as LinkClickMovementMethod

@AndroidEntryPoint
class PolicyInstructionsFragment : Hilt_PolicyInstructionsFragment<PolicyInstructionsBaseBinding, PolicyInstructionsViewModel>() {

    override fun getViewModelClass() = PolicyInstructionsViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_policy_instructions

    override fun getAnalyticsScreenName() = "PolicyInstructions"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(model) {
            binding.titleText.setText(text)
            // Linkify runs after setText because it scans the text already in the view, and only
            // web URL patterns become link spans.
            Linkify.addLinks(binding.titleText, Linkify.WEB_URLS)

            val linkMovementMethod = LinkClickMovementMethod().apply {
                setListener(ClickHandler(23, this@PolicyInstructionsFragment))
            }
            // Without a movement method the URL spans are drawn but taps on them are not
            // dispatched, so this assignment is what makes the links clickable.
            binding.titleText.movementMethod = linkMovementMethod
        }
    }
}
