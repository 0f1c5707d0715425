/*
 * Binds a screen that lists activities, with pull-to-refresh, an action button, a toolbar and two
 * included sections. executeBindings sets the swipe-refresh state from the view model's loading
 * LiveData. It picks title texts and the company-HR section's visibility from activityType, which
 * is read directly, so these refresh only when viewModel is set or everything is invalidated. The
 * action button and the toolbar action route through IndexClickListener into onItemSelected.
 * There, index 2 hands the adapter's selected item and the activity type back to an earlier
 * navigation destination and pops back to it. Included bindings share this binding's invalidation,
 * lifecycle owner and bind passes.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.CommonUtils
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.compat3.DrawableCompatUtils
import app.activity.ItemAdapter
import app.databinding.TitleSubtitleBinding as ViewCompanyHrInfoBinding
import app.databinding.CompanyInfoBinding as ItemEndBinding
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.ui.main.BaseFragment
import com.sg.brasatix.ui.mc_activity_list.McActivityListFragment
import com.sg.brasatix.ui.mc_activity_list.McActivityListViewModel

/**
 * Slots 1, 10, 5 and 7 go to the base constructor. Slots 3 and 4 are the two TextViews, 8 and 9
 * the included company-HR and item_end bindings, and 0, 2 and 6 are layouts that only get their
 * tags cleared.
 */
class McActivityListBinding private constructor(v: View, vararg bindings: Any?) :
    McActivityListBindingBase(
        null,
        v,
        (bindings[1] as MaterialButton?),
        (bindings[10] as RecyclerView?),
        (bindings[5] as SwipeRefreshLayout?),
        (bindings[7] as ViewToolbarBinding?)
    ), IndexCallback {
    /**
     * Bit 1 is the loading LiveData, 2 is local field 1, 4 is viewModel, 8 is fragment and 16 is a
     * full invalidate.
     */
    var dirtyFlags: Long = -1L
    val companyHrInfo: ViewCompanyHrInfoBinding
    val primaryText: TextView
    val secondaryText: TextView
    val itemEndBinding: ItemEndBinding
    val emptyClickListener: IndexClickListener
    val refreshClickListener: IndexClickListener

    // 1: toolbar back, 2: return the selected activity to the previous screen
    override fun onItemSelected(position: Int) {
        // Both branches do nothing when no fragment is bound.
        when (position) {
            1 -> {
                val currentFragment: BaseFragment<*, *>? = fragment
                if (currentFragment != null) {
                    currentFragment.navigateBack()
                }
            }
            2 -> {
                val currentFragment: McActivityListFragment? = fragment
                if (currentFragment != null) {
                    val navController: NavController = DrawableCompatUtils.findNavController(currentFragment)
                    // getBackStackEntry throws if that destination is not on the back stack, so
                    // this screen must have been reached through it.
                    val previousBackStackEntry: NavBackStackEntry = navController.getBackStackEntry(2131296957)
                    val articleAdapter: ItemAdapter? = currentFragment.adapter
                    var mcActivity: McActivity? = null
                    // With no adapter nothing is written to the saved state, but the pop below
                    // still happens.
                    if (articleAdapter != null) {
                        val savedStateHandle: SavedStateHandle = previousBackStackEntry.savedStateHandle
                        val items = articleAdapter.items
                        // An empty list or a selectedPosition of -1 sends null as the chosen
                        // activity. Example: with 5 items and selectedPosition 2, items[2] is
                        // returned.
                        if (items.isNotEmpty() && articleAdapter.selectedPosition != -1) {
                            mcActivity = items[articleAdapter.selectedPosition] as McActivity?
                        }
                        // Results go into the target entry's SavedStateHandle under these two
                        // keys. The cast below requires the fragment's model to be a
                        // McActivityListViewModel.
                        savedStateHandle.set("ACTIVITY_LIST_RETURN_ARG_ACTIVITY", mcActivity)
                        previousBackStackEntry.savedStateHandle.set(
                            "MY_ACTIVITY_LIST_RETURN_ARG_TYPE",
                            (currentFragment.model as McActivityListViewModel).activityType
                        )
                    }
                    // Passing inclusive as false pops every destination above the target and
                    // leaves the target on top.
                    navController.popBackStack(2131296957, false)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            // batch finished
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // get the current ViewModel
        val currentVm: McActivityListViewModel? = viewModel

        // Map of all ViewModel values used in the View
        var viewModelLoading: Boolean = false
        var viewModelActivityTypeInt: Int = 0
        var viewModelActivityTypeInt1: Int = 0
        var companyHrInfoVisibility: Int = 0
        // 21 is 16, 4 and 1 combined, so loading is re-read on a full invalidate, a new viewModel
        // or a loading change.
        if (dirtyFlagsLocal.and((21).toLong()) != (0).toLong()) {
            val viewModelLoadingData = currentVm?.loading
            // Registers loading as local field 0, so its changes reach onChangeViewModelLoading.
            updateLiveDataRegistration(0, viewModelLoadingData)
            viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData?.value)
            // 20 is 16 and 4 combined. activityType is a plain property, so a loading change alone
            // skips this block. Example: flags 1 give 1 and 20 equal to 0.
            val dirtyFlagsType: Long = dirtyFlagsLocal.and((20).toLong())
            if (dirtyFlagsType != (0).toLong()) {
                var viewModelActivityTypeClaim: Boolean = false
                if (currentVm != null) {
                    // read viewModel.activityType
                    val activityType: ActivityType? = currentVm.activityType
                    // A claim picks the first string resource of each pair; any other type,
                    // including null, picks the second.
                    viewModelActivityTypeInt = if (activityType == ActivityType.claim) 2131952270 else 2131952298
                    viewModelActivityTypeClaim = activityType == ActivityType.claim
                    viewModelActivityTypeInt1 = if (activityType == ActivityType.claim) 2131952511 else 2131952512
                }
                if (dirtyFlagsType != (0).toLong()) {
                    if (viewModelActivityTypeClaim) {
                        dirtyFlagsLocal = dirtyFlagsLocal or (64).toLong()
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or (32).toLong()
                    }
                }
                // 8 is View.GONE, so the company-HR section shows only for claim. With no view
                // model it is hidden as well, because the claim check stays false.
                if (!viewModelActivityTypeClaim) {
                    companyHrInfoVisibility = 8
                }
            }
        }
        // 16 is set only by invalidateAll, so the button listener, the info text, the swipeRefresh
        // colour call and the toolbar setup run once per full invalidate.
        if (dirtyFlagsLocal.and((16).toLong()) != (0).toLong()) {
            // api target 1

            actionButton.setOnClickListener(refreshClickListener)
            companyHrInfo.setInfoText(root.resources.getString(2131952509))
            kotlin.collections.d_2.u(swipeRefresh, ViewDataBinding.getColorFromResource(swipeRefresh, 2131099694))

            CommonUtils.setDrawableFromId(root,
                2131231210, toolbarBinding)
            CommonUtils.setViewFromId(root, 2131099796, toolbarBinding)
            toolbarBinding.setOnActionClick(emptyClickListener)
            CommonUtils.setTextFromResource(root, 2131952155, toolbarBinding)
        }
        if (dirtyFlagsLocal.and((20).toLong()) != (0).toLong()) {
            // api target 1

            companyHrInfo.root.visibility = companyHrInfoVisibility
            primaryText.setText(viewModelActivityTypeInt)
            secondaryText.setText(viewModelActivityTypeInt1)
        }
        // viewModelLoading goes to swipeRefresh in every pass where loading may have changed.
        if (dirtyFlagsLocal.and((21).toLong()) != (0).toLong()) {
            // api target 1

            kotlin.collections.d_2.s(swipeRefresh, viewModelLoading)
        }
        executeBindingsOn(toolbarBinding)
        executeBindingsOn(companyHrInfo)
        executeBindingsOn(itemEndBinding)
    }

    /**
     * 16 falls inside all three masks, so the next pass fills every view; the included bindings
     * are invalidated along with it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        toolbarBinding.invalidateAll()
        companyHrInfo.invalidateAll()
        itemEndBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true when this binding or any included binding has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        if (companyHrInfo.hasPendingBindings()) {
            return true
        }
        if (itemEndBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The included bindings get the same owner, so LiveData inside them is observed with this
     * screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
        companyHrInfo.setLifecycleOwner(lifecycleOwner)
        itemEndBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local field 0 is the loading LiveData and maps to bit 1. Local field 1 maps to bit 2, which
     * no mask in executeBindings includes. Only field id 0 counts as a change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelLoading(fieldId)
            1 -> {
                var changed: Boolean = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * 25 sets viewModel (bit 4, inside masks 21 and 20) and 26 sets fragment; any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (25 == variableId) {
            viewModel = (variable as McActivityListViewModel?)
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            notifyPropertyChanged(25)
            requestRebind()
        }
        else if (26 == variableId) {
            setFragment(variable as McActivityListFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 8 is outside every mask; the fragment is read only when onItemSelected runs.
     */
    fun setFragment(
        Fragment: McActivityListFragment?
    ) {
        this.fragment = Fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        this.notifyPropertyChanged(26)
        requestRebind()
    }

    fun onChangeViewModelLoading(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            // There are 11 slots. Root slot 0 includes view_toolbar into slot 7, slot 2 includes
            // view_company_hr_info into slot 8, and slot 6 includes item_end into slot 9. The
            // id-only view, the RecyclerView passed to the base, is slot 10.
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(
                0,
                arrayOf("view_toolbar"),
                intArrayOf(7),
                intArrayOf(2131493143))
            sIncludes.setIncludes(
                2,
                arrayOf("view_company_hr_info"),
                intArrayOf(8),
                intArrayOf(2131493125))
            sIncludes.setIncludes(
                6,
                arrayOf("item_end"),
                intArrayOf(9),
                intArrayOf(2131493031))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131297124, 10)
        }
    }

    init {
        actionButton.setTag(null as Any?)
        (bindings[0] as RelativeLayout?)!!.setTag(null as Any?)
        (bindings[2] as LinearLayout?)!!.setTag(null as Any?)
        companyHrInfo = bindings[8] as ViewCompanyHrInfoBinding
        setContainedBinding(companyHrInfo)
        primaryText = bindings[3] as TextView
        primaryText.setTag(null as Any?)
        secondaryText = bindings[4] as TextView
        secondaryText.setTag(null as Any?)
        (bindings[6] as LinearLayout?)!!.setTag(null as Any?)
        itemEndBinding = bindings[9] as ItemEndBinding
        setContainedBinding(itemEndBinding)
        swipeRefresh.setTag(null as Any?)
        setContainedBinding(toolbarBinding)
        setRootTag(v)
        // emptyClickListener (index 1) goes on the toolbar action and refreshClickListener (index
        // 2) on actionButton, which matches the back and return-selected cases of onItemSelected.
        emptyClickListener = IndexClickListener(this, 1)
        refreshClickListener = IndexClickListener(this, 2)
        invalidateAll()
    }

    /**
     * mapBindings fills 11 slots from the inflated tree using sIncludes and sViewsWithIds.
     */
    constructor(v: View) : this(
        v,
        *ViewDataBinding.mapBindings(null, v, 11,
            sIncludes, sViewsWithIds)
    ) {

    }
}
