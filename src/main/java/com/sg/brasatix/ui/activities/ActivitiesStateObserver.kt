/*
 * Applies each result of the activities load to the fragment. On success it rebuilds the adapter
 * list, publishes the number of activity rows and sets the list state. On error it opens an alert
 * dialog with the error's title, message and call to action, and it ignores other statuses.
 */
package com.sg.brasatix.ui.activities

import activities.HistoryItem
import com.sg.brasatix.data.model.Activity
import com.sg.brasatix.data.utils.Resource
import com.sg.brasatix.data.utils.Resource.Status
import app.action.AlertDialogArgs
import androidx.lifecycle.Observer
import app.util3.navigateSafely

class ActivitiesStateObserver(private val fragment: ActivitiesFragment) : Observer<Resource<*>> {
  override fun onChanged(it: Resource<*>) {
    when (it.status) {
      Status.SUCCESS -> (it.data as Map<String, List<Activity>>?)?.let { data ->
        fragment.adapter?.also { adapter ->
          adapter.items.clear()
          // Each map entry becomes a header row (kind 0, labelled with the key) followed by its
          // activities as kind-1 rows; for example {"X": [a, b]} gives three rows: header, a, b.
          for ((k, v) in data) {
            adapter.items.add(HistoryItem(0, null, k))
            adapter.items.addAll(v.map(ActivityToHistoryItemMapper))
          }
          adapter.notifyDataSetChanged()
        }
        // Only kind-1 rows are counted, so the example above reports 2, and postValue delivers the
        // count asynchronously.
        fragment.model.dataCount.postValue(fragment.adapter?.items?.let { items -> items.count(ActivityDataCountPredicate) })
        // The list shows once loaded; with nothing in it, the empty state (and no filter to open unless one is set).
        fragment.model.state.value = if (data.isEmpty()) ActivityState.NONE else ActivityState.LOADED
      }
      Status.ERROR -> it.error?.let { error ->
        fragment.navigateSafely(AlertDialogArgs(error.title, error.message, error.cta), null)
      }
      else -> {}
    }
  }
}
