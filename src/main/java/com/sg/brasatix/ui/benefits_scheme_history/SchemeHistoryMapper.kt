/*
 * Turns one SchemeHistory into a list entry item for SchemeHistoryObserver, which uses this object
 * directly as the function in a stream map.
 */
package com.sg.brasatix.ui.benefits_scheme_history

import app.benefits2.SchemeHistoryItem
import com.sg.brasatix.data.model.SchemeHistory

/** Compose [com.sg.brasatix.data.model.SchemeHistory] objects as [app.benefits2.SchemeHistoryItem] objects. */
internal object SchemeHistoryMapper : (SchemeHistory) -> SchemeHistoryItem {

    /**
     * Entries take 1, the history and its date; the observer's header rows use 0 and null in those
     * first two places.
     */
    override fun invoke(history: SchemeHistory) =
        SchemeHistoryItem(1, history, history.date)
}
