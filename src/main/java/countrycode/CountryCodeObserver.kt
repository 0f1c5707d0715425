/*
 * Loads the country list into the fragment's adapter and scrolls to the current selection. It does
 * this both for observed results and for a pull-to-refresh. onChanged acts only on successful
 * results: it refills the adapter's full list and points the displayed list at it. onRefresh calls
 * the countries endpoint directly through ApiCalls and passes the answer to onCountryCodesLoaded.
 */
package countrycode

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sg.brasatix.data.model.CountryCode
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.country_code.CountryCodeFragment
import com.sg.brasatix.ui.country_code.CountryCodeViewModel
import androidx.lifecycle.Observer
import app.drawable.ApiCalls
import app.action.AlertDialogArgs
import app.util3.navigateSafely
import com.sg.brasatix.data.utils.Resource

class CountryCodeObserver(val fragment: CountryCodeFragment)
    : SwipeRefreshLayout.OnRefreshListener, Observer<Resource<List<CountryCode>>> {

    /**
     * Either answer stops the pull's spinner; an error shows in the alert, and a pull tries again.
     */
    override fun onRefresh() {
        // The cast assumes the fragment's model is a CountryCodeViewModel, and it throws
        // ClassCastException otherwise.
        with(fragment.model as CountryCodeViewModel) {
            ApiCalls.enqueue(
                    authRepository.api.getCountries(),
                    { fragment.binding.refreshLayout.isRefreshing = false; onCountryCodesLoaded(it) },
                    { fragment.binding.refreshLayout.isRefreshing = false; fragment.navigateSafely(AlertDialogArgs(it.title, it.message, it.cta), null) })
        }
    }

    override fun onChanged(response: Resource<List<CountryCode>>) {

        with(fragment) {
            // Non-success results leave the list and scroll position unchanged.
            if (response.status == Status.SUCCESS) {

                val countryAdapter = countryAdapter
                val viewModel = model as CountryCodeViewModel

                val novoCountries = response.data
                val selectedCountry = viewModel.countryCode
                // A success with null data keeps the previous list but still scrolls, to position
                // 0.
                if (novoCountries != null) {
                    countryAdapter.selectedCountry = selectedCountry
                    countryAdapter.allCountryCodes.clear()
                    countryAdapter.allCountryCodes.addAll(novoCountries)
                    // The displayed list shares the full list until a filter replaces it
                    countryAdapter.displayedCountryCodes = countryAdapter.allCountryCodes
                    countryAdapter.notifyDataSetChanged()
                }

                val indexItemSelected = novoCountries?.indexOf(viewModel.countryCode) ?: 0
                linearLayoutManager?.scrollToPosition(indexItemSelected)
            }
        }
    }
}
