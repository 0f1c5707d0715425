/*
 * Builds the four-page onboarding carousel. The third and fourth pages take their icons from the
 * model's country. The same page list feeds both the ViewPager2 adapter and the page-change
 * callback, so page positions line up between them. A TabLayoutMediator then gives the tab strip
 * one tab per page.
 */
package com.sg.brasatix.ui.onboarding

import android.os.Bundle
import android.view.View
import app.databinding.OnboardingBindingBase
import app.onboarding.OnboardingAdapter
import app.onboarding.OnboardingPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.sg.brasatix.R
import com.sg.brasatix.ui.login.LoginCountry
import com.sg.brasatix.ui.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.listOf

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<OnboardingBindingBase, OnboardingViewModel>() {
    lateinit var adapter: OnboardingAdapter
    override fun getViewModelClass() = OnboardingViewModel::class.java
    override fun getAnalyticsScreenName() = "Onboarding"

    override fun getLayoutId() = R.layout.fragment_onboarding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MALAYSIA gets the phone icon. Every other country, null included, gets the widgets icon.
        val countrySpecificWidgetIcon4Res = if(model.country == LoginCountry.MALAYSIA){
            R.drawable.ic_phone_rounded
        } else{
            R.drawable.ic_widgets_rounded
        }

        // The third page's icon follows the same country split as the fourth.
        val countrySpecificWidgetIcon3Res = if(model.country == LoginCountry.MALAYSIA){
            R.drawable.ic_attach_email_rounded
        } else{
            R.drawable.ic_emergency_rounded
        }

        // List order sets page positions, so adding, removing or reordering entries changes what
        // the adapter and the callback see at each index.
        val items = listOf(
            OnboardingItem(R.string.onboarding_store, R.drawable.ic_add_box_rounded, R.string.onboarding_store_description),
            OnboardingItem(R.string.onboarding_browse, R.drawable.ic_manage_search_rounded, R.string.onboarding_browse_description),
            OnboardingItem(R.string.onboarding_share, countrySpecificWidgetIcon3Res, R.string.onboarding_share_description),
            OnboardingItem(R.string.onboarding_widget, countrySpecificWidgetIcon4Res, R.string.onboarding_widget_description),
        )

        adapter = OnboardingAdapter(this, items)
        val listener = OnboardingPageChangeCallback(this, items)
        binding.viewPager.adapter = adapter
        // A new callback is registered each time the view is created.
        binding.viewPager.registerOnPageChangeCallback(listener)

        // Attach TabLayout to ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
    }
}
