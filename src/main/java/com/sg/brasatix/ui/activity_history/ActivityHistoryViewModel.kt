/*
 * Holds the state of the activity history screen. It reads the activity's type, id and number once
 * from the navigation arguments in the saved state handle. It also holds LiveData for loading,
 * error and the fetched history list. The fragment makes the call itself through
 * activityRepository and writes the result into historyList.
 */
package com.sg.brasatix.ui.activity_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.ActivityHistory
import com.sg.brasatix.data.model.ApiError
import dagger.hilt.android.lifecycle.HiltViewModel
import app.activity.args.ActivityHistoryFragmentArgs
import javax.inject.Inject
import app.brasatix.mapping.ActivityRepository

@HiltViewModel
class ActivityHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val activityRepository: ActivityRepository
) : ViewModel() {

    val activityType: ActivityType
    val activityId: String
    @JvmField
    val activityNo: String?

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ApiError?>()
    val historyList = MutableLiveData<List<ActivityHistory>?>()

    init {
        // Runs at construction, so the three argument fields are set before anyone can read them.
        val args = ActivityHistoryFragmentArgs.fromSavedStateHandle(savedStateHandle)
        activityType = args.activityType
        activityId = args.activityId
        activityNo = args.activityNo
    }
}
