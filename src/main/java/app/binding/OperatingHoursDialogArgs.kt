package app.binding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ClinicHours

/**
 * Directions from clinic detail to its opening hours: "list" and "name", as
 * ClinicDetailHourFragmentArgs reads them.
 */
class OperatingHoursDialogArgs(val list: Array<ClinicHours>, val name: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_clinicDetailFragment_to_clinicDetailHourFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("list", list)
            putString("name", name)
        }
}
