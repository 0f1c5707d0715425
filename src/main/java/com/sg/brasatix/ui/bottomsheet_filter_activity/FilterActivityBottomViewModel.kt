/*
 * Holds the filter being edited and the default it came from. addType and removeType change the
 * types list in place and then reassign the value so that observers fire.
 */
package com.sg.brasatix.ui.bottomsheet_filter_activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.enums.ActivityFilterType
import com.sg.brasatix.data.model.ActivityFilter

class FilterActivityBottomViewModel: ViewModel() {
    val filterLiveData = MutableLiveData<ActivityFilter>()
    var initialFilter: ActivityFilter ?= null
    fun addType(type: ActivityFilterType?) {
        // Nothing happens while no filter is set, and a null types list stays null.
        val filter = filterLiveData.value ?: return
        type?.let {
            filter.types?.add(type)
        }
        filterLiveData.value = filter
    }

    fun removeType(type: ActivityFilterType?) {
        val filter = filterLiveData.value ?: return
        filter.types?.remove(type)
        filterLiveData.value = filter
    }

}
