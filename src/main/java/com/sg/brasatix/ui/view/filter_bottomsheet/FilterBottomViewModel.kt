/*
 * Holds the filter sheet's state as LiveData and derives display flags from it for data binding.
 */
package com.sg.brasatix.ui.view.filter_bottomsheet

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sg.brasatix.data.enums.ClinicFilterHours
import com.sg.brasatix.data.enums.ClinicSort
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.ClinicFilterSetting

class FilterBottomViewModel : ViewModel() {

    val filter = MutableLiveData<ClinicFilter>()
    val sortOption = MutableLiveData<ClinicFilterSetting>()
    val nearbyVisible = MutableLiveData<ClinicFilter>()

    /**
     * Each call returns a new mapped LiveData; a null filter yields false.
     */
    fun isNearby(): LiveData<Boolean> = filter.map {
        it != null && it.sort == ClinicSort.NEAREST
    }

    fun isAlphabetical(): LiveData<Boolean> = filter.map {
        it != null && it.sort == ClinicSort.ALPHABETICAL
    }

    /**
     * Example: a value whose isHasCoordinates is true gives View.VISIBLE; a null value or a false
     * flag gives View.GONE, which removes the option from the layout.
     */
    fun showNearby(): LiveData<Int> = nearbyVisible.map {
        // If the user's coordinates have been determined, show the Nearby sort option
        if (it != null && it.isHasCoordinates) View.VISIBLE else View.GONE
    }

    /**
     * Mutates the current filter's hours in place, then reassigns the same object so observers are
     * notified. It does nothing if no filter is set, and a null argument adds nothing but still
     * re-emits.
     */
    fun addHours(hours: ClinicFilterHours?) {
        val filter = filter.value ?: return

        hours?.let { filter.hours.add(it) }
        this.filter.value = filter
    }

    /**
     * Like addHours, it returns early when no filter is set and otherwise re-emits the same
     * mutated object.
     */
    fun removeHours(hours: ClinicFilterHours?) {
        val filter = filter.value ?: return

        filter.hours.remove(hours)
        this.filter.value = filter
    }
}
