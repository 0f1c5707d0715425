/*
 * Shows the benefits of the selected scheme in two lists and reloads them whenever the selected
 * scheme changes. The scheme id is taken from the main model's tokenLiveData. Each change to
 * selectedSchemeId fires both scheme requests on the view model. Its data, error and event
 * LiveData are observed through BenefitsFragmentObserver, picked by an integer argument. The
 * adapters' callbacks and the refresh listener go through the same class. showError turns an
 * ApiError into an alert dialog.
 */
package com.sg.brasatix.ui.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.nav3.BenefitsAdapter
import app.nav3.BenefitsFragmentObserver
import app.nav3.BenefitsViewModelCallback
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.source.repository.DependantsMapper
import app.drawable.IconProvider
import app.drawable.ApiCalls
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BenefitsFragmentBinding
import app.util3.navigateSafely

@AndroidEntryPoint
class BenefitsFragment : Hilt_BenefitsFragment<BenefitsFragmentBinding, BenefitsViewModel>() {

    lateinit var primaryAdapter: BenefitsAdapter
    lateinit var secondaryAdapter: BenefitsAdapter


    override fun getLayoutId(): Int = R.layout.fragment_benefits

    override fun getViewModelClass(): Class<BenefitsViewModel> = BenefitsViewModel::class.java

    override fun getAnalyticsScreenName(): String = "Benefits"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A pager adapter is created here but never attached to a view
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 0

            override fun createFragment(position: Int): Fragment = Fragment()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, not observed, so later changes to tokenLiveData do not reach this screen.
        val mainSchemeId = mainModel.tokenLiveData

        model.selectedSchemeId.value = mainSchemeId.value
        // LiveData hands the current value to a new observer. So both requests also run each time
        // the view is recreated, not only when the id changes.
        model.selectedSchemeId.observe(viewLifecycleOwner) {
            model.requestSchemeDetails()
            model.requestScheme()
        }
        model.schemeData.observe(viewLifecycleOwner, BenefitsFragmentObserver(this, 2))
        model.schemeError.observe(viewLifecycleOwner, BenefitsFragmentObserver(this, 3))
        model.schemeEvents.observe(viewLifecycleOwner, BenefitsFragmentObserver(this, 4))

        // primaryAdapter feeds rvSecond and secondaryAdapter feeds rvFirst; only the second
        // constructor argument tells the two adapters apart.
        primaryAdapter = BenefitsAdapter(BenefitsFragmentObserver(this, 0), 0)
        binding.rvSecond.adapter = primaryAdapter
        binding.rvSecond.layoutManager = LinearLayoutManager(requireContext())

        secondaryAdapter = BenefitsAdapter(BenefitsFragmentObserver(this, 0), 1)
        binding.rvFirst.adapter = secondaryAdapter
        binding.rvFirst.layoutManager = LinearLayoutManager(requireContext())

        // Refresh handling goes through the same observer class, selected by a different integer.
        binding.refreshLayout.setOnRefreshListener(BenefitsFragmentObserver(this, 1))

        val benefitsModel = model
        // Dependants are fetched on every view creation. The two handlers sit in the same slots as
        // the success and failure lambdas of the activity history call.
        ApiCalls.enqueue(benefitsModel.dashboardRepository.api.getDependants(),
            BenefitsViewModelCallback(benefitsModel, 0), DependantsMapper(0))
    }

    /**
     * Copies the error's title, message and cta into alert directions and navigates to the alert.
     */
    fun showError(apiError: ApiError) {
        val directions = IconProvider.alertDirections(apiError.title, apiError.message, apiError.cta)
        navigateSafely(this, directions, null)
    }
}
