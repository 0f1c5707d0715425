/*
 * Applies a filter delivered from the back stack: it ignores null or unchanged filters, stores the
 * new one, flags whether it differs from the initial filter and reloads.
 */
package com.sg.brasatix.ui.activities

import com.sg.brasatix.data.model.ActivityFilter

internal class FilterChangeHandler(private val fragment: ActivitiesFragment) : (ActivityFilter?) -> Unit {
  override fun invoke(filter: ActivityFilter?) {
    if (filter == null || filter == fragment.model.filter) return
    fragment.model.filter = filter
    fragment.model.initialFilter?.also {
      fragment.model.filterChanged.value = (fragment.model.initialFilter != fragment.model.filter)
    }
    fragment.model.loadActivities()
  }
}
