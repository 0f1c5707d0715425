/*
 * Copies navigation arguments from the saved state handle into an args object and exposes the
 * activity and its type. A missing activity becomes null. A missing activityType falls back to
 * transaction, but an activityType stored with a null value throws IllegalArgumentException.
 */
package com.sg.brasatix.ui.mc_activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sg.brasatix.data.enums.ActivityType
import com.sg.brasatix.data.model.McActivity
import app.activity.McActivityFragmentArgs

class McActivityViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    @JvmField
    val activity: McActivity?
    @JvmField
    val activityType: ActivityType

    init {
        val args = McActivityFragmentArgs()
        val arguments = args.arguments
        // contains tells an absent key apart from a key stored with a null value, which decides
        // between the default and the exception for activityType below.
        if (savedStateHandle.contains("activity")) {
            arguments["activity"] = savedStateHandle.get<McActivity>("activity")
        } else {
            arguments["activity"] = null
        }
        if (savedStateHandle.contains("activityType")) {
            val type = savedStateHandle.get<ActivityType>("activityType")
                ?: throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
            arguments["activityType"] = type
        } else {
            arguments["activityType"] = ActivityType.transaction
        }
        activity = args.activity
        activityType = args.activityType
    }
}
