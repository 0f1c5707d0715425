package app.binding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ClinicServiceData

/**
 * Directions from clinic detail to its services: "list" and "name", as
 * ClinicDetailServiceFragmentArgs reads them.
 */
class ServicesDialogArgs(val list: Array<ClinicServiceData>, val name: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_clinicDetailFragment_to_clinicDetailServiceFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("list", list)
            putString("name", name)
        }
}
