/*
 * Handles a tap on a panel category by opening the nearby-clinic screen with the pending token,
 * the count of active categories in the list, the tapped category and the landing currency.
 */
package com.sg.brasatix.ui.landing

import com.sg.brasatix.data.model.PanelCategory
import app.navigation3.ClinicNearbyFragmentArgs
import app.util3.navigateSafely

class PanelCategoryListener(val fragment: LandingFragment) {
    fun onCategoryClicked(category: PanelCategory?) {
        if (category != null) {
            // Null entries never count as active, and a missing adapter or list gives zero.
            val checkedInCount = fragment.panelAdapter?.items?.stream()
                ?.filter { item -> (item as PanelCategory?)?.active == true }
                ?.count()?.toInt() ?: 0
            val token = fragment.getPendingToken()
            val currency = fragment.model.currency
            navigateSafely(fragment, ClinicNearbyFragmentArgs(token, checkedInCount, category, currency), null)
        }
    }
}
