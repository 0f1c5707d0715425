/*
 * Binds the filter bottom sheet's views to a FilterBottomViewModel and passes user input back to
 * it. executeBindings reads four LiveData values (isNearby, isAlphabetical, sortOption and
 * showNearby), each registered in its own slot from 0 to 3. onFieldChange turns a change in slot n
 * into dirty bit 1 shl n, so the next pass recomputes only the views that depend on that value.
 * Chip check changes and label clicks arrive through the listeners built in init: numbers 1 to 5
 * route to onItemChecked and 6 to 7 to onItemSelected, and both update the view model's filter.
 * The included service line binding is invalidated, rebound and given the lifecycle owner along
 * with this one.
 */
package app.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.databinding.MapperSupport
import androidx.lifecycle.LifecycleOwner
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.binding.listener.IndexToggleCallback
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ClinicFilterCountry
import com.sg.brasatix.data.enums.ClinicFilterHours
import com.sg.brasatix.data.enums.ClinicSort
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.ClinicFilterSetting
import com.sg.brasatix.ui.view.filter_bottomsheet.FilterBottomViewModel
import app.alertdialog.AlertDialogBuilder

/**
 * Each objArr slot is cast to the view the superclass expects. The slot numbers must match the
 * order mapBindings produces from the layout, sIncludes and sViewsWithIds, or the casts pick the
 * wrong views.
 */
class FilterBottomSheetBinding2 private constructor(
    view: View,
    objArr: Array<Any?>
) : FilterBottomSheetBinding(
    null, view,
    objArr[14] as MaterialButton?, objArr[13] as MaterialButton?, objArr[3] as ChipGroup?,
    objArr[18] as ChipGroup?, objArr[8] as Chip?, objArr[7] as Chip?, objArr[5] as Chip?, objArr[6] as Chip?, objArr[4] as Chip?,
    objArr[0] as CardView?, objArr[1] as LinearLayout?, objArr[10] as TextView?, objArr[9] as TextView?
), IndexCallback, IndexToggleCallback {

    // Bits 0x1-0x8: observed LiveData fields, 0x10: view model, 0x20: full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Binding of the view_service_line layout included at slot 11. It is rebound at the end of
     * each executeBindings pass.
     */
    @JvmField
    val serviceLineBinding: ServiceLineBinding

    /**
     * View from slot 2, held here rather than in the superclass. Its visibility follows the
     * country flag in executeBindings.
     */
    @JvmField
    val titleText2: TextView

    /**
     * Number 6 identifies this listener's clicks in onItemSelected, where they choose
     * ClinicSort.NEAREST.
     */
    @JvmField
    val nearestClickListener: IndexClickListener

    /**
     * The first argument, 2, is the case onItemChecked runs for this chip: adding or removing
     * MALAYSIA.
     */
    @JvmField
    val malaysiaCheckedListener: AlertDialogBuilder

    /**
     * Number 7 routes its clicks to the ClinicSort.ALPHABETICAL branch of onItemSelected.
     */
    @JvmField
    val alphabeticalClickListener: IndexClickListener

    /**
     * Case 3 in onItemChecked, which adds or removes ClinicFilterHours.OPEN.
     */
    @JvmField
    val openCheckedListener: AlertDialogBuilder

    /**
     * Case 4 in onItemChecked, for ClinicFilterHours.CLOSED.
     */
    @JvmField
    val closedCheckedListener: AlertDialogBuilder

    /**
     * Case 5 in onItemChecked, for ClinicFilterHours._24_HR.
     */
    @JvmField
    val allDayCheckedListener: AlertDialogBuilder

    /**
     * Case 1 in onItemChecked, which adds or removes SINGAPORE in the filter's countries.
     */
    @JvmField
    val singaporeCheckedListener: AlertDialogBuilder

    /**
     * Maps the 19 views of the inflated layout into an array, using the include and id tables from
     * the companion object.
     */
    constructor(view: View) : this(view, MapperSupport.mapBindings(view, 19, sIncludes, sViewsWithIds))

    /**
     * Tags are cleared after mapping so the views do not keep binding tags. The included binding
     * is registered as contained, and all listeners exist before invalidateAll schedules the first
     * pass that attaches them.
     */
    init {
        sortGroup.setTag(null)
        chipFirst.setTag(null)
        chipSecond.setTag(null)
        chipThird.setTag(null)
        chipFourth.setTag(null)
        chipFifth.setTag(null)
        cardView.setTag(null)
        rootLayout.setTag(null)
        serviceLineBinding = objArr[11] as ServiceLineBinding
        setContainedBinding(serviceLineBinding)
        titleText2 = objArr[2] as TextView
        titleText2.setTag(null)
        titleText.setTag(null)
        countText.setTag(null)
        setRootTag(view)
        nearestClickListener = IndexClickListener(this, 6)
        malaysiaCheckedListener = AlertDialogBuilder(2, 2, this)
        alphabeticalClickListener = IndexClickListener(this, 7)
        openCheckedListener = AlertDialogBuilder(3, 2, this)
        closedCheckedListener = AlertDialogBuilder(4, 2, this)
        allDayCheckedListener = AlertDialogBuilder(5, 2, this)
        singaporeCheckedListener = AlertDialogBuilder(1, 2, this)
        invalidateAll()
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // Variable id 25 is the view model. Any other id returns false and changes nothing.
        if (25 != i) {
            return false
        }
        setViewModel(obj as FilterBottomViewModel?)
        return true
    }

    override fun setViewModel(viewModel: FilterBottomViewModel?) {
        this.viewModel = viewModel
        // Bit 0x10 is part of every value-dependent mask (49, 50, 52, 56), so a new view model
        // makes all four LiveData blocks re-read from it.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    /**
     * The index is the LiveData registration slot used in executeBindings. A field id of 0 means
     * the whole value changed; other ids are ignored and return false.
     */
    public override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        if (index == 0) {
            return onFilterChanged(fieldId)
        }
        if (index == 1) {
            return onCountriesChanged(fieldId)
        }
        if (index == 2) {
            return onHoursChanged(fieldId)
        }
        if (index != 3) {
            return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    fun onFilterChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    fun onCountriesChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    fun onHoursChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        var j: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }

        val viewModel = this.viewModel
        var isNearbySort = false
        var drawableFromResource: Drawable? = null
        var nearbyTextColor = 0
        var isAlphabeticalSort = false
        var drawableFromResource2: Drawable? = null
        var alphabeticalTextColor = 0
        var show24hrs: Boolean? = null
        var showCountry: Boolean? = null
        var show24hrsIsNull = false
        var showCountryIsNull = false
        var nearbyVisible = 0

        // 0x3F covers bits 0x1 to 0x20. For example, 49 is 0x20, 0x10 and 0x1, so this block runs
        // on a full rebind, a new view model or a change to isNearby.
        if ((j and 0x3FL) != 0L) {
            if ((j and 49L) != 0L) {
                val nearbySort = viewModel?.isNearby()
                // Registering in slot 0 makes later changes of this LiveData call onFieldChange
                // with index 0. Passing null when there is no view model drops the old
                // registration.
                updateLiveDataRegistration(0, nearbySort)
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value shows the unselected style.
                isNearbySort = ViewDataBinding.safeUnbox(nearbySort?.value as Boolean?)
                if ((j and 49L) != 0L) {
                    if (isNearbySort) {
                        j = j or 0x2800L
                    } else {
                        j = j or 0x1400L
                    }
                }
                // A drawable is loaded only for the selected state. Otherwise null is passed on to
                // countText's styling below.
                drawableFromResource = if (isNearbySort) AppCompatResources.getDrawable(countText.context, 2131231366) else null
                nearbyTextColor = if (isNearbySort) ViewDataBinding.getColorFromResource(countText, 2131099694)
                else ViewDataBinding.getColorFromResource(countText, 2131099796)
            }

            if ((j and 50L) != 0L) {
                val alphabeticalSort = viewModel?.isAlphabetical()
                updateLiveDataRegistration(1, alphabeticalSort)
                isAlphabeticalSort = ViewDataBinding.safeUnbox(alphabeticalSort?.value as Boolean?)
                if ((j and 50L) != 0L) {
                    if (isAlphabeticalSort) {
                        j = j or 0x8080L
                    } else {
                        j = j or 0x4040L
                    }
                }
                drawableFromResource2 = if (isAlphabeticalSort) AppCompatResources.getDrawable(titleText.context, 2131231366) else null
                alphabeticalTextColor = if (isAlphabeticalSort) ViewDataBinding.getColorFromResource(titleText, 2131099694)
                else ViewDataBinding.getColorFromResource(titleText, 2131099796)
            }
            // 52 is 0x20, 0x10 and 0x4, the mask for sortOption changes in slot 2.
            if ((j and 52L) != 0L) {
                val filterSetting = viewModel?.sortOption
                updateLiveDataRegistration(2, filterSetting)
                // A null setting leaves both flags null, and these become false at the visibility
                // step below.
                val setting = filterSetting?.value as ClinicFilterSetting?
                if (setting != null) {
                    show24hrs = setting.show24hrs
                    showCountry = setting.showCountry
                } else {
                    showCountry = null
                    show24hrs = null
                }
                show24hrsIsNull = show24hrs == null
                showCountryIsNull = showCountry == null
                if ((j and 52L) != 0L) {
                    if (show24hrsIsNull) {
                        j = j or 0x200L
                    } else {
                        j = j or 0x100L
                    }
                }
                if ((j and 52L) != 0L) {
                    if (showCountryIsNull) {
                        j = j or 0x20000L
                    } else {
                        j = j or 0x10000L
                    }
                }
            }
            // 56 is 0x20, 0x10 and 0x8, the mask for showNearby in slot 3.
            if ((j and 56L) != 0L) {
                val state = viewModel?.showNearby()
                updateLiveDataRegistration(3, state)
                // A null Int unboxes to 0, which equals View.VISIBLE, so countText stays visible
                // when the value is unset.
                nearbyVisible = ViewDataBinding.safeUnbox(state?.value as Int?)
            }
        }

        var visible24hrs = false
        var visibleCountry = false
        if ((j and 52L) != 0L) {
            // Example: with showCountry true and show24hrs null, visibleCountry is true and
            // visible24hrs is false.
            visible24hrs = if (show24hrsIsNull) false else show24hrs!!
            visibleCountry = if (showCountryIsNull) false else showCountry!!
        }
        if ((j and 52L) != 0L) {
            // The country flag drives sortGroup and titleText2, while chipFirst follows the
            // 24-hour flag.
            kotlin.collections.d_2.x(sortGroup, visibleCountry)
            kotlin.collections.d_2.x(chipFirst, visible24hrs)
            kotlin.collections.d_2.x(titleText2, visibleCountry)
        }
        // Only the full-rebind bit 0x20 wires the listeners. This happens on the first pass and
        // after invalidateAll, not on a view model change. The listeners read this.viewModel when
        // they fire, so they still reach a newly set model.
        if ((j and 32L) != 0L) {
            kotlin.collections.d_2.c(chipFirst, allDayCheckedListener)
            kotlin.collections.d_2.c(chipSecond, closedCheckedListener)
            kotlin.collections.d_2.c(chipThird, malaysiaCheckedListener)
            kotlin.collections.d_2.c(chipFourth, openCheckedListener)
            kotlin.collections.d_2.c(chipFifth, singaporeCheckedListener)
            titleText.setOnClickListener(alphabeticalClickListener)
            countText.setOnClickListener(nearestClickListener)
        }

        // titleText shows the alphabetical state (color, bold weight, drawable, selected), and
        // countText below shows the nearby state the same way.
        if ((j and 50L) != 0L) {
            titleText.setTextColor(alphabeticalTextColor)
            val _countText = titleText
            if (isAlphabeticalSort) {
                _countText.setTypeface(null, Typeface.BOLD)
            } else {
                _countText.setTypeface(null, Typeface.NORMAL)
            }
            kotlin.collections.d_2.n(titleText, drawableFromResource2)
            titleText.isSelected = isAlphabeticalSort
        }
        if ((j and 49L) != 0L) {
            countText.setTextColor(nearbyTextColor)
            val _countText2 = countText
            if (isNearbySort) {
                _countText2.setTypeface(null, Typeface.BOLD)
            } else {
                _countText2.setTypeface(null, Typeface.NORMAL)
            }
            kotlin.collections.d_2.n(countText, drawableFromResource)
            countText.isSelected = isNearbySort
        }
        if ((j and 56L) != 0L) {
            countText.visibility = nearbyVisible
        }

        // Runs the included binding's pending work in the same pass, after this binding's views
        // are updated.
        executeBindingsOn(serviceLineBinding)
    }

    /**
     * Only bit 0x20 is set, but every mask includes it, so every block above runs on the next
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        serviceLineBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Bindings are pending if this binding or the included service line binding still has dirty
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (serviceLineBinding.hasPendingBindings()) {
            return true
        }

        return false
    }

    /**
     * Each case is a no-op when there is no view model. The country cases also do nothing while
     * the filter value is null.
     */
    override fun onItemChecked(index: Int, checked: Boolean) {
        when (index) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val clinicFilter = viewModel.filter
                    if (checked) {
                        val filter = clinicFilter.value as ClinicFilter?
                        if (filter != null) {
                            // The countries collection is changed in place, and then the same
                            // object is set again so observers of filter are notified of the
                            // change.
                            filter.countries.add(ClinicFilterCountry.SINGAPORE)
                            clinicFilter.setValue(filter)
                        }
                    } else {
                        val filter = clinicFilter.value as ClinicFilter?
                        if (filter != null) {
                            filter.countries.remove(ClinicFilterCountry.SINGAPORE)
                            clinicFilter.setValue(filter)
                        }
                    }
                }
            }
            2 -> {
                val viewModel2 = this.viewModel
                if (viewModel2 != null) {
                    val clinicFilter2 = viewModel2.filter
                    if (checked) {
                        val filter = clinicFilter2.value as ClinicFilter?
                        if (filter != null) {
                            filter.countries.add(ClinicFilterCountry.MALAYSIA)
                            clinicFilter2.setValue(filter)
                        }
                    } else {
                        val filter = clinicFilter2.value as ClinicFilter?
                        if (filter != null) {
                            filter.countries.remove(ClinicFilterCountry.MALAYSIA)
                            clinicFilter2.setValue(filter)
                        }
                    }
                }
            }
            3 -> {
                val viewModel3 = this.viewModel
                if (viewModel3 != null) {
                    // Hour filters are changed through the view model's addHours and removeHours
                    // rather than by editing the filter here.
                    if (checked) {
                        viewModel3.addHours(ClinicFilterHours.OPEN)
                    } else {
                        viewModel3.removeHours(ClinicFilterHours.OPEN)
                    }
                }
            }
            4 -> {
                val viewModel4 = this.viewModel
                if (viewModel4 != null) {
                    if (checked) {
                        viewModel4.addHours(ClinicFilterHours.CLOSED)
                    } else {
                        viewModel4.removeHours(ClinicFilterHours.CLOSED)
                    }
                }
            }
            5 -> {
                val viewModel5 = this.viewModel
                if (viewModel5 != null) {
                    if (checked) {
                        viewModel5.addHours(ClinicFilterHours._24_HR)
                    } else {
                        viewModel5.removeHours(ClinicFilterHours._24_HR)
                    }
                }
            }
        }
    }

    /**
     * Index 6 selects NEAREST and 7 selects ALPHABETICAL; any other index does nothing. The filter
     * is replaced by the result of newFilter only when both the current value and that result are
     * non-null.
     */
    override fun onItemSelected(index: Int) {
        var newFilter: ClinicFilter? = null
        if (index != 6) {
            if (index == 7) {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val sort = ClinicSort.ALPHABETICAL
                    val clinicFilter = viewModel.filter
                    val current = clinicFilter.value as ClinicFilter?
                    if (current != null) {
                        newFilter = current.newFilter(sort)
                    }
                    if (newFilter != null) {
                        clinicFilter.setValue(newFilter)
                    }
                }
            }
        } else {
            val viewModel2 = this.viewModel
            if (viewModel2 != null) {
                val sort = ClinicSort.NEAREST
                val clinicFilter = viewModel2.filter
                val current = clinicFilter.value as ClinicFilter?
                if (current != null) {
                    newFilter = current.newFilter(sort)
                }
                if (newFilter != null) {
                    clinicFilter.setValue(newFilter)
                }
            }
        }
    }

    /**
     * The included binding gets the same owner, so its LiveData observation follows the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        serviceLineBinding.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Include table sized for the 19 mapped views.
         */
        @JvmField
        val sIncludes: Any = ViewDataBinding.IncludedLayouts(19)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            (sIncludes as ViewDataBinding.IncludedLayouts).setIncludes(1, arrayOf("view_service_line"), intArrayOf(11), intArrayOf(R.layout.view_service_line))
            // Views with ids but no binding expressions get slots 12 to 18. Slots 13, 14 and 18
            // are cast in the constructor call.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.imgClinicType, 12)
            sViewsWithIds.put(R.id.btnClose, 13)
            sViewsWithIds.put(R.id.btnReset, 14)
            sViewsWithIds.put(R.id.imgViewCountry, 15)
            sViewsWithIds.put(R.id.txtViewCountrySub, 16)
            sViewsWithIds.put(R.id.scrollView, 17)
            sViewsWithIds.put(R.id.chipGroupView, 18)
        }
    }
}
