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
			// Action 0 clears both chip groups and rebuilds the filter from nearbyVisible, then
			// re-syncs the chips; any other action goes to the else branch.
			0 -> {
				sheet.binding.typeGroup.h_2.b()
				sheet.binding.sortGroup.h_2.b()
				sheet.model.filter.k(
					ClinicFilter(
						sheet.model.nearbyVisible.d() as ClinicFilter?
					)
				)
				sheet.selectFilterChips()
				return
			}
			else -> {
				val navController = DrawableCompatUtils.findNavController(sheet)
				val navBackstackEntry = navController.l()
				// The filter and analytics event are sent only when both the entry from l() and
				// the current filter are non-null.
				if (navBackstackEntry != null) {
					val oldFilter = sheet.model.filter.d() as ClinicFilter?
					if (oldFilter != null) {
						val analyticsHandler = sheet.analyticsHandler
						val bundle = Bundle()
						bundle.putString("country_ids", oldFilter.getCountriesEncode())
						bundle.putString("operating_hours", oldFilter.getHoursEncode())
						bundle.putString("sort", oldFilter.getSortEncode())
						analyticsHandler.firebaseAnalytics?.a(bundle, "apply")
						navBackstackEntry.c().e(oldFilter, "ARG_FILTER")
					}
				}
				// Runs even when nothing was handed over.
				navController.q()
				return
			}
		}
	}
}
