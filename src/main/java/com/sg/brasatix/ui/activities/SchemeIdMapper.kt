/*
 * Extracts a scheme choice's id for matching selected schemes against rows.
 */
package com.sg.brasatix.ui.activities

import com.sg.brasatix.data.model.SchemeChoice

internal object SchemeIdMapper : (SchemeChoice) -> String? {
  override fun invoke(schemeChoice: SchemeChoice) = schemeChoice.schemeId
}
