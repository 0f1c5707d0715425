/*
 * Shows a selectable list of members and acts on the chosen one according to the screen's mode.
 * onViewCreated observes the view model, builds a SelectionAdapter for the mode and enqueues the
 * dependants request with a callback bound to the view model. confirm() then either hands the
 * member to the main model and posts to model.result, which this fragment turns into a back
 * navigation, or opens the register-policy screen with the member and currency.
 */
package com.sg.brasatix.ui.family_coverage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FamilyCoverageBinding
import viewmodels.ViewModelCallback
import com.sg.brasatix.R
import com.sg.brasatix.data.source.repository.DependantsMapper
import dagger.hilt.android.AndroidEntryPoint
import app.drawable.ApiCalls
import app.adapter2.SelectionAdapter
import app.coverage.nav.ActionFamilyCoverageToRegisterPolicy
import app.crashlytics.CallbackDispatcher
import app.util3.navigateSafely
import com.sg.brasatix.data.model.RegisterUser

@AndroidEntryPoint
class FamilyCoverageFragment : Hilt_FamilyCoverageFragment<FamilyCoverageBinding, FamilyCoverageViewModel>() {

    var adapter: SelectionAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_coverage
    }

    override fun getViewModelClass(): Class<FamilyCoverageViewModel> {
        return FamilyCoverageViewModel::class.java
    }

    override fun getAnalyticsScreenName(): String {
        // Any mode other than SWITCH reports as "RegisterMember".
        return if (model.mode == FamilyCoverageMode.SWITCH) "FamilyCoverage" else "RegisterMember"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value posted to result closes the screen, and the value itself is ignored; confirm()
        // posts here in SWITCH mode.
        model.result.observe(viewLifecycleOwner) { result: Any? -> navigateBack() }
        model.dependants.observe(viewLifecycleOwner, CallbackDispatcher(4, this))
        // The adapter needs model.mode, so it is built here, and confirm() returns early while it
        // is still null.
        adapter = SelectionAdapter(model.mode)
        binding.coverageList.adapter = adapter
        binding.coverageList.layoutManager = LinearLayoutManager(context)
        val viewModel = model
        ApiCalls.enqueue(viewModel.dashboardRepository.api.getDependants(), ViewModelCallback(7, viewModel), DependantsMapper(1))
    }

    /**
     * The member chosen in the list: in SWITCH mode home shows that member (the main model's dependant, null for the
     * member himself) and this screen closes; in REGISTER mode the check-in policy opens for that member.
     */
    fun confirm() {
        val adapter = adapter ?: return
        // An out-of-range selectedPosition, for example -1, makes getOrNull return null, so
        // confirm does nothing when no row is selected.
        val user = adapter.items.getOrNull(adapter.selectedPosition) as RegisterUser? ?: return
        if (model.mode == FamilyCoverageMode.SWITCH) {
            // The token is set before result is posted, so home already holds this member's
            // dependantId when the result observer navigates back.
            mainModel.tokenLiveData.value = user.dependantId
            model.result.value = user
        } else {
            navigateSafely(this, ActionFamilyCoverageToRegisterPolicy(user, model.currency), null)
        }
    }
}
