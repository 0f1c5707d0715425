/*
 * Shows the about text held by ClinicDetailAboutViewModel in a text view and turns web addresses
 * in it into links. It then gives the view a LinkMovementHandler whose listener opens
 * ForumActivity through gotoChat. The base class supplies binding and model, and the overrides
 * give it the view model class, the layout id and the analytics screen name.
 */
package com.sg.brasatix.ui.clinic_detail_about

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.view.View.OnClickListener as ClickHandler
import chat.ForumActivity
import com.sg.brasatix.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClinicAboutBinding
import links.LinkMovementHandler

@AndroidEntryPoint
class ClinicDetailAboutFragment :
    Hilt_ClinicDetailAboutFragment<ClinicAboutBinding, ClinicDetailAboutViewModel>() {
    override fun getAnalyticsScreenName() = "ProviderAbout"
    override fun getViewModelClass() = ClinicDetailAboutViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_clinic_detail_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text must be set before Linkify runs, because addLinks only marks spans on text the
        // view already holds.
        binding.aboutText.text = model.text

        Linkify.addLinks(
            binding.aboutText,
            Linkify.WEB_URLS
        )

        val handler = LinkMovementHandler()
        handler.setListener(ClickHandler { view2: View? ->
            this.gotoChat()
        })
        // This is assigned after addLinks, which can set its own movement method on the view, so
        // this handler is the one left in place.
        binding.aboutText.movementMethod = handler
    }

    private fun gotoChat() {
        ForumActivity.start(requireActivity(), true, null, null, null)
    }
}
