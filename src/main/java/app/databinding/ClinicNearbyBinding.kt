/*
 * Keeps the nearby-clinic screen's views in step with its view model and turns clicks on those
 * views into navigation, category loading and view-mode changes. Each observed LiveData and each
 * bound variable owns one bit in mDirtyFlags; change callbacks set bits under a lock and request a
 * rebind, and executeBindings later reads and clears them and refreshes only the views whose mask
 * matches. Click listeners are created once with fixed indices and all funnel into onItemSelected,
 * which reads the fragment or view model at click time. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.ClinicFilterSetting
import com.sg.brasatix.data.model.PanelCategory
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyFragment
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyViewModel
import com.sg.brasatix.ui.clinic_nearby.PanelCategoriesCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.action.ClinicFilterSheetArgs
import app.clinic2.ActionClinicNearbyFragmentToClinicSearchFragment
import app.api2.Transformer
import app.drawable.ApiCalls
import com.sg.brasatix.data.model.StatusDataResponse
import app.drawable.DrawableLoader
import app.util3.findNavController
import app.util3.navigateSafely

/**
 * The array slots come from mapBindings: 0 to 10 are layout views, 11 holds the included toolbar
 * layout's binding, and 12 to 15 are the views listed in sViewsWithIds.
 */
class ClinicNearbyBinding private constructor(view: View, bindings: Array<Any?>) : FragmentClinicNearbyBinding(
    null,
    view,
    bindings[12] as AppBarLayout,
    bindings[11] as CardItemBinding,
    bindings[3] as ImageView,
    bindings[6] as TextInputEditText,
    bindings[8] as ImageView,
    bindings[9] as ImageView,
    bindings[15] as RecyclerView,
    bindings[10] as SwipeRefreshLayout,
    bindings[2] as TextView
), IndexCallback {
    /**
     * Bits 1 to 256 mark observed LiveData, 512 the view model, 1024 the fragment and 2048 a full
     * invalidation. Every bit starts set, and invalidateAll in init then replaces the value with
     * 2048.
     */
    var mDirtyFlags: Long = -1L
    val emptyImage: ImageView
    val filterText: TextView
    val resultCountText: TextView
    /**
     * Each listener carries the index that onItemSelected switches on, so one callback serves all
     * six click targets.
     */
    val searchInputClickListener: IndexClickListener
    val filterClickListener: IndexClickListener
    val backClickListener: IndexClickListener
    val toggleViewListener: IndexClickListener
    val searchClickListener: IndexClickListener
    val categoryClickListener: IndexClickListener

    /**
     * The 16 here must match the size given to sIncludes, because both describe the same set of
     * binding slots.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, sIncludes, sViewsWithIds))

    init {
        // The toolbar layout is included, so its binding must be registered as a child before its
        // own dirty state is tracked.
        setContainedBinding(this.toolbarBinding)
        this.searchButton.setTag(null)
        this.searchInput.setTag(null)
        this.backButton.setTag(null)
        this.clearButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as RelativeLayout).setTag(null)
        emptyImage = bindings[4] as ImageView
        emptyImage.setTag(null)
        filterText = bindings[5] as TextView
        filterText.setTag(null)
        resultCountText = bindings[7] as TextView
        resultCountText.setTag(null)
        this.refreshLayout.setTag(null)
        this.emptyText.setTag(null)
        // The tags are cleared before the root tag is set, so later lookups by tag find only the
        // root's binding.
        setRootTag(view)
        searchInputClickListener = IndexClickListener(this, 4)
        filterClickListener = IndexClickListener(this, 5)
        backClickListener = IndexClickListener(this, 1)
        toggleViewListener = IndexClickListener(this, 6)
        searchClickListener = IndexClickListener(this, 2)
        categoryClickListener = IndexClickListener(this, 3)
        // Invalidation runs last so that the first pass sees every view and listener already
        // assigned.
        invalidateAll()
    }
    /**
     * localFieldId matches the id given to updateLiveDataRegistration in executeBindings, so 3 is
     * toggleDrawable and 8 is enableToggle. A fieldId of 0 means the LiveData's value itself
     * changed; any other id returns false and causes no rebind.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLoading(fieldId)
            }
            1 -> {
                return onChangeIsCardView(fieldId)
            }
            2 -> {
                return onChangeToolbar(fieldId)
            }
            3 -> {
                return onChangeViewMode(fieldId)
            }
            4 -> {
                return onChangeCategory(fieldId)
            }
            5 -> {
                return onChangeCount(fieldId)
            }
            6 -> {
                return onChangeFilterSetting(fieldId)
            }
            7 -> {
                return onChangeHasResults(fieldId)
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 256L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    /**
     * The included toolbar binding gets the same owner, so its own LiveData observers follow the
     * same lifecycle as this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * Index 1 is the toolbar, 2 searchButton, 3 filterText, 4 searchInput, 5 backButton and 6
     * clearButton, matching the listeners built in init.
     */
    override fun onItemSelected(index: Int) {
        when (index) {
            1 -> {
                // The fragment is read at click time rather than at bind time, which is why
                // setting the fragment only needs its own dirty bit.
                val fragment = this.fragment
                if (fragment != null) {
                    fragment.navigateBack()
                }
            }
            2 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val bundle = Bundle()
                    // The search screen requires both arguments: this screen's dependant, and no category (all of them).
                    bundle.putString("dependantId", (fragment.model as ClinicNearbyViewModel).dependantId)
                    bundle.putParcelable("category", null)
                    // Navigation to the search screen is skipped unless the fragment is added.
                    if (fragment.isAdded) {
                        // If no controller is found the click does nothing, and if the destination
                        // is invalid the IllegalArgumentException from navigate is swallowed so
                        // the click is dropped quietly.
                        val navController = findNavController(fragment)
                        if (navController != null) {
                            try {
                                navController.navigate(R.id.action_to_clinic_search, bundle, null, null)
                            } catch (e: IllegalArgumentException) {
                                // ignored
                            }
                        }
                    }
                }
            }
            3 -> {
                // The categories come back asynchronously; the transformer pulls the data field
                // out of the response and yields null when the response itself is null.
                val model = viewModel
                if (model != null) {
                    val callback = PanelCategoriesCallback(model)
                    val repository = model.dashboardRepository
                    // The callback takes the categories that the answer carries.
                    ApiCalls.enqueue(repository.api.getPanelCategories(model.dependantId), callback,
                        Transformer<StatusDataResponse<*>?, Any?> { it?.data })
                }
            }
            4 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val model = fragment.model as ClinicNearbyViewModel
                    // Unlike index 2, this passes the currently selected category, which may be
                    // null, to the search screen.
                    val category = (fragment.model as ClinicNearbyViewModel).selectedCategory.value as PanelCategory?
                    navigateSafely(fragment, ActionClinicNearbyFragmentToClinicSearchFragment(model.dependantId, category), null)
                }
            }
            5 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // The filter sheet opens only once a filter setting has been loaded, and
                    // backButton is enabled under that same rule in executeBindings.
                    val setting = (fragment.model as ClinicNearbyViewModel).selectedIndex.value as ClinicFilterSetting?
                    if (setting != null) {
                        val firebaseAnalytics = fragment.analyticsHandler.analytics
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("click_filter", null)
                        }
                        // Both filters are passed in new ClinicFilter instances, so the sheet gets
                        // the starting filter and the applied one side by side.
                        val filter = ClinicFilter((fragment.model as ClinicNearbyViewModel).initialFilter)
                        val currentFilter = ClinicFilter((fragment.model as ClinicNearbyViewModel).currentFilter)
                        navigateSafely(fragment, ClinicFilterSheetArgs(filter, currentFilter, setting), null)
                    }
                }
            }
            6 -> {
                val model = viewModel
                if (model != null) {
                    val viewMode = model.toggleDrawableState
                    // Example: a value of 10 becomes 11 and logs "card"; 11 becomes 10 and logs
                    // "list"; null counts as not 11, so it becomes 11.
                    val current = viewMode.value as Int?
                    val analyticsHandler = model.analyticsHandler
                    // 11 shows the cards, 10 shows the list
                    if (current == null || current != 11) {
                        val bundle = Bundle()
                        bundle.putString("type", "card")
                        val firebaseAnalytics = analyticsHandler.analytics
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("toggle_view", bundle)
                        }
                        viewMode.setValue(11)
                    }
                    else {
                        val bundle = Bundle()
                        bundle.putString("type", "list")
                        val firebaseAnalytics = analyticsHandler.analytics
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("toggle_view", bundle)
                        }
                        viewMode.setValue(10)
                    }
                }
            }
        }
    }
    /**
     * The flags are read and cleared in one locked step, so a change that arrives during this pass
     * sets fresh bits and gets a later pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyflags = 0L
        synchronized(this) {
            dirtyflags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Every value below falls back to null, false or 0 when there is no view model, because
        // safeUnbox maps a null Boolean to false and a null Int to 0.
        val data = viewModel
        var refreshing = false
        var filterDrawable: Drawable? = null
        var toggleDrawableRes = 0
        var categoryImage: String? = null
        var findProvider: String? = null
        var categoryName: String? = null
        var resultCount: String? = null
        var filterEnabled = false
        var pickerEnabled = false
        var pickerDrawable: Drawable? = null
        var toggleEnabled = false
        var toggleTint = 0
        // 3067 is the OR of every section mask below, so the whole compute block is skipped when
        // only the toolbar bit 4 or the fragment bit 1024 is set.
        if (dirtyflags and 3067L != 0L) {
            // Each mask is the section's own bit plus 512 and 2048; for example 2561 is 1 + 512 +
            // 2048, so sortState is re-read when it changes, when the view model is swapped or on
            // a full invalidation.
            if (dirtyflags and 2561L != 0L) {
                val loading = data?.sortState
                updateLiveDataRegistration(0, loading)
                refreshing = ViewDataBinding.safeUnbox(loading?.value as Boolean?)
            }
            // 2562 is 2 + 512 + 2048. Re-registering with a possibly new LiveData also drops the
            // observer of the old one in that slot.
            val filterCountFlags = dirtyflags and 2562L
            if (filterCountFlags != 0L) {
                val filterCount = data?.filterCount
                updateLiveDataRegistration(1, filterCount)
                val filtersActive = ViewDataBinding.safeUnbox(filterCount?.value as Boolean?)
                if (filterCountFlags != 0L) {
                    if (filtersActive) {
                        dirtyflags = dirtyflags or 8192
                    }
                    else {
                        dirtyflags = dirtyflags or 4096
                    }
                }
                // A true value picks the first of the two drawables and a false or missing value
                // picks the second.
                filterDrawable = DrawableLoader.load(this.backButton.getContext(), if (filtersActive) 2131231363 else 2131231364)
            }
            if (dirtyflags and 2568L != 0L) {
                val toggleDrawable = data?.toggleDrawable
                updateLiveDataRegistration(3, toggleDrawable)
                // A missing toggleDrawable gives 0, which is what setImageResource then receives.
                toggleDrawableRes = ViewDataBinding.safeUnbox(toggleDrawable?.value as Int?)
            }
            // When no category is selected the hint, image and both texts stay null, so they are
            // cleared in the update pass.
            if (dirtyflags and 2576L != 0L) {
                val selectedCategory = data?.selectedCategory
                updateLiveDataRegistration(4, selectedCategory)
                val category = selectedCategory?.value as PanelCategory?
                if (category != null) {
                    categoryImage = category.categoryImage
                    findProvider = category.getFindProvider(this.root.getContext())
                    categoryName = category.categoryName
                }
            }
            if (dirtyflags and 2592L != 0L) {
                val toggleState = data?.toggleState
                updateLiveDataRegistration(5, toggleState)
                // The count may be null, for example before any results arrive, and it is still
                // passed to the string resource as its format argument.
                val count = toggleState?.value as Int?
                resultCount = this.resultCountText.getResources().getString(2131952612, count)
            }
            if (dirtyflags and 2624L != 0L) {
                val selectedIndex = data?.selectedIndex
                updateLiveDataRegistration(6, selectedIndex)
                // The filter control is enabled only while selectedIndex holds a
                // ClinicFilterSetting.
                filterEnabled = (selectedIndex?.value as ClinicFilterSetting?) != null
            }
            // 2688 is 128 + 512 + 2048; the picker drawable is loaded only when the picker is
            // enabled, so a disabled picker shows no compound drawable.
            val pickerFlags = dirtyflags and 2688L
            if (pickerFlags != 0L) {
                val picker = data?.enablePicker
                updateLiveDataRegistration(7, picker)
                pickerEnabled = ViewDataBinding.safeUnbox(picker?.value as Boolean?)
                if (pickerFlags != 0L) {
                    if (pickerEnabled) {
                        dirtyflags = dirtyflags or 32768
                    }
                    else {
                        dirtyflags = dirtyflags or 16384
                    }
                }
                pickerDrawable = if (pickerEnabled) DrawableLoader.load(this.filterText.getContext(), 2131231319) else null
            }
            // 2816 is 256 + 512 + 2048; an enabled toggle gets tint 0 and a disabled one gets the
            // resource color.
            val toggleFlags = dirtyflags and 2816L
            if (toggleFlags != 0L) {
                val toggle = data?.enableToggle
                updateLiveDataRegistration(8, toggle)
                toggleEnabled = ViewDataBinding.safeUnbox(toggle?.value as Boolean?)
                if (toggleFlags != 0L) {
                    if (toggleEnabled) {
                        dirtyflags = dirtyflags or 131072
                    }
                    else {
                        dirtyflags = dirtyflags or 65536
                    }
                }
                toggleTint = if (toggleEnabled) 0 else ViewDataBinding.getColorFromResource(this.clearButton, 2131099780)
            }
        }
        // Bit 2048 is set only by invalidateAll, so this one-time setup of drawables, click
        // listeners and refresh colors runs only on the first pass or after a full invalidation.
        if (dirtyflags and 2048L != 0L) {
            this.toolbarBinding.setDrawable(DrawableLoader.load(this.root.getContext(), 2131231210))
            // the resolved color is not applied to the toolbar
            ViewDataBinding.getColorFromResource(this.root, 2131100535)
            // The listeners dispatch by fixed index and read their targets at click time, so they
            // never need to be set again when the data changes.
            this.toolbarBinding.setClickListener(backClickListener)
            this.searchButton.setOnClickListener(searchClickListener)
            this.searchInput.setOnClickListener(searchInputClickListener)
            this.backButton.setOnClickListener(filterClickListener)
            this.clearButton.setOnClickListener(toggleViewListener)
            kotlin.collections.d_2.u(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, 2131099694))
        }
        // Hint, image and both texts all come from the same selected category and are refreshed
        // together.
        if (dirtyflags and 2576L != 0L) {
            this.searchInput.setHint(findProvider)
            kotlin.collections.d_2.e(this.emptyImage, categoryImage)
            TextViewBindingAdapter.setText(this.filterText, categoryName)
            TextViewBindingAdapter.setText(this.emptyText, categoryName)
        }
        if (dirtyflags and 2624L != 0L) {
            this.backButton.setEnabled(filterEnabled)
        }
        if (dirtyflags and 2562L != 0L) {
            this.backButton.setImageDrawable(filterDrawable)
        }
        // Enabled state and tint both come from enableToggle, so a disabled toggle is shown in the
        // resource color.
        if (dirtyflags and 2816L != 0L) {
            this.clearButton.setEnabled(toggleEnabled)
            kotlin.collections.d_2.w(this.clearButton, toggleTint)
        }
        if (dirtyflags and 2568L != 0L) {
            this.clearButton.setImageResource(toggleDrawableRes)
        }
        // The click listener is set on every picker change, but setClickable decides whether
        // filterText actually takes clicks.
        if (dirtyflags and 2688L != 0L) {
            kotlin.collections.d_2.n(this.filterText, pickerDrawable)
            this.filterText.setOnClickListener(categoryClickListener)
            this.filterText.setClickable(pickerEnabled)
        }
        if (dirtyflags and 2592L != 0L) {
            TextViewBindingAdapter.setText(this.resultCountText, resultCount)
        }
        // sortState drives the refresh indicator, with a missing value read as false.
        if (dirtyflags and 2561L != 0L) {
            kotlin.collections.d_2.s(this.refreshLayout, refreshing)
        }
        // The included binding runs after this one, so it sees the drawable and listener set above
        // in the same pass.
        executeBindingsOn(this.toolbarBinding)
    }
    /**
     * Pending work in the included toolbar binding counts too, so a caller checking this binding
     * also waits for the toolbar.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2048 instead of ORing it is enough, because every section mask contains
            // 2048 and so every section runs on the next pass.
            mDirtyFlags = 2048
        }
        this.toolbarBinding.invalidateAll()
        requestRebind()
    }
    /**
     * Each onChange method ORs its own bit only for fieldId 0, and returning true tells the caller
     * that a rebind is needed.
     */
    fun onChangeViewMode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }
    fun onChangeHasResults(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
                return true
            }
        }
        return false
    }
    fun onChangeCategory(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
                return true
            }
        }
        return false
    }
    fun onChangeIsCardView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }
    fun onChangeToolbar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }
    fun onChangeFilterSetting(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
                return true
            }
        }
        return false
    }
    fun onChangeLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }
    fun onChangeCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
                return true
            }
        }
        return false
    }
    /**
     * Only bit 1024 is set, and no section mask in executeBindings includes it, so a new fragment
     * changes no views; the click handlers pick it up on the next click.
     */
    fun setFragment(fragment: ClinicNearbyFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024
        }
        // 26 is the same variable id that setVariable routes here.
        notifyPropertyChanged(26)
        requestRebind()
    }
    /**
     * Id 25 sets the view model and id 26 the fragment; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (25 == variableId) {
            this.viewModel = variableValue as ClinicNearbyViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512
            }
            notifyPropertyChanged(25)
            requestRebind()
        }
        else if (26 == variableId) {
            setFragment(variableValue as ClinicNearbyFragment?)
        }
        else {
            return false
        }
        return true
    }
    /**
     * Both tables are built once and shared by every instance, and the constructor reads them
     * through mapBindings.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            // Slot 1 includes the view_back_arrow layout, whose binding lands in slot 11; that is
            // the slot the constructor passes up as the toolbar binding.
            sIncludes = ViewDataBinding.IncludedLayouts(16)
            sIncludes.setIncludes(1, arrayOf("view_back_arrow"), intArrayOf(11), intArrayOf(2131493123))
            sViewsWithIds = SparseIntArray()
            // These views have ids but no binding expressions; mapBindings stores them in slots 12
            // to 15.
            sViewsWithIds.put(R.id.dividerBottom, 12)
            sViewsWithIds.put(R.id.listLayout, 13)
            sViewsWithIds.put(R.id.filterLayout, 14)
            sViewsWithIds.put(R.id.providerList, 15)
        }
    }
}
