/*
 * Serves two click actions on the clinic filter sheet, chosen by action. Action 0 clears both chip
 * groups, replaces the view model's filter with one built from nearbyVisible and reselects the
 * chips. Any other value logs the current filter, hands it to the previous back-stack entry and
 * pops the sheet.
 */
package filter

import android.os.Bundle
import android.view.View
import app.compat3.DrawableCompatUtils
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.ui.view.filter_bottomsheet.FilterBottomSheet

class FilterSheetClickListener(private val sheet: FilterBottomSheet, private val action: Int) :
	View.OnClickListener {
	
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				sheet.binding.typeGroup.clearCheck()
				sheet.binding.sortGroup.clearCheck()
				sheet.viewModel.filter.setValue(
					ClinicFilter(
						sheet.viewModel.nearbyVisible.value as ClinicFilter?
					)
				)
				// Chips are reselected after the filter is replaced, so they match the new value.
				sheet.selectFilterChips()
				return
			}
			else -> {
				val navController = DrawableCompatUtils.findNavController(sheet)
				val navBackstackEntry = navController.previousBackStackEntry
				// With no previous entry or no current filter, nothing is logged or handed back,
				// but the sheet is still popped.
				if (navBackstackEntry != null) {
					val oldFilter = sheet.viewModel.filter.value as ClinicFilter?
					if (oldFilter != null) {
						val analyticsHandler = sheet.analyticsHandler
						val bundle = Bundle()
						bundle.putString("country_ids", oldFilter.getCountriesEncode())
						bundle.putString("operating_hours", oldFilter.getHoursEncode())
						bundle.putString("sort", oldFilter.getSortEncode())
						// If firebaseAnalytics is null the event is skipped, yet the filter is
						// still handed back.
						analyticsHandler.firebaseAnalytics?.logEvent("apply", bundle)
						// Written to the previous entry's saved state under ARG_FILTER before
						// popping, so it is there when that entry becomes current.
						navBackstackEntry.savedStateHandle.set("ARG_FILTER", oldFilter)
					}
				}
				navController.popBackStack()
				return
			}
		}
	}
}
