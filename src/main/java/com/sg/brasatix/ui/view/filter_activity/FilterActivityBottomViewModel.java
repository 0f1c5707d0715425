/*
 * Holds the filter being edited in the sheet: filterOptions is the set of available choices and
 * filter the current selection. addType and removeType change the types collection of the current
 * ActivityFilter in place, then pass the same object back to filter.k. Both do nothing while
 * filter has no value.
 */
package com.sg.brasatix.ui.view.filter_activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sg.brasatix.data.enums.ActivityFilterType;
import com.sg.brasatix.data.model.ActivityFilter;

public class FilterActivityBottomViewModel extends ViewModel {

    public ActivityFilter filterOptions;
    public final MutableLiveData<ActivityFilter> filter = new MutableLiveData<>();

    public void addType(ActivityFilterType chargeType) {
        ActivityFilter activityFilter = this.filter.getValue();
        if (activityFilter == null) {
            return;
        }

        activityFilter.getTypes().add(chargeType);
        this.filter.k(activityFilter);
    }

    public void removeType(ActivityFilterType chargeType) {
        ActivityFilter activityFilter = this.filter.getValue();
        if (activityFilter == null) {
            return;
        }

        activityFilter.getTypes().remove(chargeType);
        this.filter.k(activityFilter);
    }

}
