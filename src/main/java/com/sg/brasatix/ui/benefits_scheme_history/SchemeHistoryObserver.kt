/*
 * Turns each historyData update into either an alert dialog or a rebuilt list. For ERROR it
 * navigates to an alert built from the error's title, message and cta. For SUCCESS it flattens the
 * date-keyed map into one list of header and entry items in the fragment's adapter, then refreshes
 * it. Any other status does nothing.
 */
package com.sg.brasatix.ui.benefits_scheme_history

import androidx.lifecycle.Observer
import com.sg.brasatix.data.utils.Resource
import app.benefits2.SchemeHistoryItem
import com.sg.brasatix.data.model.SchemeHistory
import com.sg.brasatix.data.utils.Resource.Status
import app.action.AlertDialogArgs
import app.util3.navigateSafely
import java.util.stream.Collectors

/** Handle the possibility of [Status.ERROR] and [Status.SUCCESS]. */
internal class SchemeHistoryObserver(
    private val fragment: BenefitsSchemeHistoryFragment
) : Observer<Resource<Map<String, List<SchemeHistory>>>> {

    override fun onChanged(resource: Resource<Map<String, List<SchemeHistory>>>) {
        when (resource.status) {
            // An ERROR resource whose error is null shows nothing.
            Status.ERROR -> resource.error?.let {
                val direction = AlertDialogArgs(it.title, it.message, it.cta)
                fragment.navigateSafely(direction, null)
            }

            // Nothing happens while the fragment has no adapter yet; null data returns early and
            // leaves the current items in place.
            Status.SUCCESS -> fragment.historyAdapter?.let { adapter ->
                val data = resource.data ?: return

                // Refresh the RecyclerView
                adapter.items.run {
                    // Clearing first means a repeated success replaces the list instead of
                    // appending to it.
                    clear()

                    // Follows the map's own iteration order; for example {d1: [a, b], d2: [c]}
                    // becomes header d1, a, b, header d2, c.
                    data.forEach { (date, list) ->
                        add(
                            SchemeHistoryItem(
                                0,
                                null,
                                date
                            )
                        )
                        addAll(list.stream().map(SchemeHistoryMapper).collect(Collectors.toList()))
                    }
                }

                adapter.refresh()
            }

            else -> Unit
        }
    }
}
