/*
 * Displays the instruction text from ClinicDetailInstructionViewModel and linkifies web addresses
 * in it. The text view gets a LinkMovementHandler whose listener opens ForumActivity through
 * gotoChat. Apart from its view model, layout, binding field and analytics name, it repeats the
 * setup of the about screen.
 */
package com.sg.brasatix.ui.clinic_detail_instruction

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.view.View.OnClickListener as ClickHandler
import chat.ForumActivity
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClinicDetailInstructionBinding
import links.LinkMovementHandler

@AndroidEntryPoint
class ClinicDetailInstructionFragment :
    Hilt_ClinicDetailInstructionFragment<ClinicDetailInstructionBinding, ClinicDetailInstructionViewModel>() {
    override fun getAnalyticsScreenName() = "ProviderInstruction"
    override fun getViewModelClass() = ClinicDetailInstructionViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_clinic_detail_instruction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is set first so that addLinks has content to scan for web addresses.
        binding.instructionText.text = model.text

        Linkify.addLinks(
            binding.instructionText,
            Linkify.WEB_URLS
        )

        val handler = LinkMovementHandler()
        handler.setListener(ClickHandler { view2: View? ->
            this.gotoChat()
        })
        // This is assigned after addLinks, which can set a movement method of its own, so this
        // handler is the one that stays on the view.
        binding.instructionText.movementMethod = handler
    }

    private fun gotoChat() {
        ForumActivity.start(requireActivity(), true, null, null, null)
    }
}
