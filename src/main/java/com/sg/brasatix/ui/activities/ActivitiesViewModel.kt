/*
 * Holds the state of the activity history screen for the dependant named by the required
 * dependantId argument. loadActivities sends the current filter, or a default one when none is
 * set, as encoded query parameters. It publishes the outcome in result as a success or error
 * Resource. Other classes set initialFilter and filter, and the fragment's helpers write
 * filterChanged, dataCount and state.
 */
package com.sg.brasatix.ui.activities

import activities.ActivitiesFragmentArgs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.model.Activity
import com.sg.brasatix.data.model.ActivityFilter
import com.sg.brasatix.data.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.drawable.ApiCalls
import app.brasatix.mapping.ActivityRepository

@HiltViewModel class ActivitiesViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val activityRepository: ActivityRepository) : ViewModel() {

  /**
   * Filled from the server's filter options; FilterChangeHandler compares it with filter to set
   * filterChanged.
   */
  @JvmField
  var initialFilter: ActivityFilter? = null

  @JvmField
  var filter: ActivityFilter? = null

  @JvmField
  val dataCount = MutableLiveData<Int?>(0)

  @JvmField
  val filterChanged = MutableLiveData<Boolean?>()

  @JvmField
  val state = MutableLiveData<ActivityState>(ActivityState.LOADING)

  /**
   * The key must exist but may hold null, in which case query is null.
   */
  val query = ActivitiesFragmentArgs().also {
    if (!savedStateHandle.contains("dependantId")) {
      throw IllegalArgumentException("Required argument \"dependantId\" is missing and does not have an android:defaultValue")
    }
    it.arguments["dependantId"] = savedStateHandle.get<String>("dependantId")
  }.dependantId

  val result = MutableLiveData<Resource<Map<String, List<Activity>>>>()

  fun loadActivities() {
    val activeFilter = filter ?: ActivityFilter.defaultFilter(null, null)
    // Both callbacks assign result.value, which LiveData only allows on the main thread.
    ApiCalls.enqueue(activityRepository.api.fetchActivities(
      query,
      activeFilter.typesEncode,
      activeFilter.schemesEncode,
      activeFilter.fromDateEncode,
      activeFilter.toDateEncode),
      { result.value = Resource(Resource.Status.SUCCESS, it?.data, null) },
      { result.value = Resource(Resource.Status.ERROR, null, it) })
  }
}
