/*
 * Matches activity rows (kind 1), not header rows, when counting loaded entries.
 */
package com.sg.brasatix.ui.activities

import activities.HistoryItem

internal object ActivityDataCountPredicate : (HistoryItem) -> Boolean {
  override fun invoke(item: HistoryItem) = item.kind == 1
}
