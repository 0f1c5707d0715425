package filter

import android.os.Bundle
import com.sg.brasatix.data.model.ClinicFilter
import com.sg.brasatix.data.model.ClinicFilterSetting

/**
 * Arguments of the clinic filter bottom sheet, read from the bundle that ClinicFilterSheetArgs
 * writes: "defaultFilter" (the filter the Nearby option and reset go back to), "filter" (the
 * current one) and "setting" (which option groups the sheet shows). Any of them may be null.
 */
class FilterBottomSheetArgs(
    val nearbyVisible: ClinicFilter?,
    val filter: ClinicFilter?,
    val sortOption: ClinicFilterSetting?,
) {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): FilterBottomSheetArgs {
            bundle.classLoader = FilterBottomSheetArgs::class.java.classLoader
            return FilterBottomSheetArgs(
                bundle.getParcelable("defaultFilter"),
                bundle.getParcelable("filter"),
                bundle.getParcelable("setting"),
            )
        }
    }
}
