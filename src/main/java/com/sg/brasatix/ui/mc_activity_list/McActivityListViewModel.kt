/*
 * Parses the navigation arguments for the activity list and holds the loading flag and the
 * activities LiveData that the fragment observes. Unlike McActivityViewModel, type has no default:
 * if it is absent or null, construction throws IllegalArgumentException, so the screen cannot be
 * opened without it.
 */
package com.sg.brasatix.ui.mc_activity_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.data.utils.Resource
import event.Event
import javax.inject.Inject
import mcactivitylist.McActivityListArgs
import app.brasatix.mapping.McRepository

class McActivityListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val mcRepository: McRepository
) : ViewModel() {
    /**
     * Starts as false before any request is made.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val activities = MutableLiveData<Event<Resource<List<McActivity>>>>()
    val mcActivity: McActivity?
    val activityType: ActivityType

    init {
        val args = McActivityListArgs()
        val arguments = args.arguments
        if (savedStateHandle.contains("activity")) {
            arguments["activity"] = savedStateHandle.get<McActivity>("activity")
        } else {
            arguments["activity"] = null
        }
        // An absent key throws here; a key that is present but null throws in the next statement.
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val type = savedStateHandle.get<ActivityType>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        arguments["type"] = type
        activityType = args.type
        mcActivity = args.activity
    }
}
