/*
 * Shows a searchable, refreshable list of country codes and hands the picked one back to the
 * previous screen. On view creation it wires the search box to the adapter's filter and subscribes
 * to the view model's countryCodes before asking it to fetch. Each emission replaces the adapter's
 * list. A selection is stored in the previous back stack entry's saved state, and then the
 * keyboard is hidden and the screen pops.
 */
package com.sg.brasatix.ui.country_code

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.brasatix.R
import com.sg.brasatix.data.model.CountryCode
import countrycode.CountryCodeAdapter
import countrycode.CountryCodeObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CountryCodeBinding2
import app.dialog2.SeparatorItemDecoration
import app.util3.DialogHelper

@AndroidEntryPoint
class CountryCodeFragment: Hilt_CountryCodeFragment<CountryCodeBinding2, CountryCodeViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_country_code

    override fun getAnalyticsScreenName(): String = "CountryCode"

    override fun getViewModelClass(): Class<CountryCodeViewModel> = CountryCodeViewModel::class.java
    /**
     * Null until onViewCreated runs; the getter below exposes the same value.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Built with the fragment rather than the view, so the same adapter and its current list are
     * attached again whenever the view is recreated.
     */
    val countryAdapter: CountryCodeAdapter = CountryCodeAdapter(
        CountryCodeObserver(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Every edit reruns the adapter's filter with the full current text.
        binding.searchInput.doAfterTextChanged { countryAdapter.filter.filter(it) }

        layoutManager = LinearLayoutManager(context)

        binding.countryList.adapter = countryAdapter
        binding.countryList.layoutManager = layoutManager
        binding.countryList.addItemDecoration(SeparatorItemDecoration(requireContext(), 2))

        binding.refreshLayout.setOnRefreshListener(CountryCodeObserver(this))

        // Tied to the view's lifecycle, so emissions stop once the view is destroyed.
        model.countryCodes.observe(viewLifecycleOwner, ::showContents)

        model.getCountryCodes()

    }

    private fun showContents(countries: List<CountryCode>?) {
        countryAdapter.submitList(countries)
    }

    fun navigateBack2() {
        DialogHelper.hideKeyboard(this); navigateBack()
    }

    /** The list's layout manager, once the view exists. */
    val linearLayoutManager: LinearLayoutManager? get() = layoutManager

    /** Hands the chosen country back to the screen that opened this one, under ARG_COUNTRY_CODE. */
    fun onCountryCodeSelected(countryCode: CountryCode) {
        // If there is no controller or previous entry, nothing is stored, but the screen still
        // navigates back.
        app.util3.findNavController(this)?.previousBackStackEntry?.savedStateHandle?.set("ARG_COUNTRY_CODE", countryCode)
        navigateBack2()
    }
}
