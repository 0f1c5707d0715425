/*
 * Wraps an activity as a kind-1 history row labelled with its date.
 */
package com.sg.brasatix.ui.activities

import activities.HistoryItem
import com.sg.brasatix.data.model.Activity

internal object ActivityToHistoryItemMapper : (Activity) -> HistoryItem {
  override fun invoke(activity: Activity) = HistoryItem(1, activity, activity.date)
}
