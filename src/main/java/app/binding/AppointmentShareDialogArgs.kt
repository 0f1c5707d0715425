package app.binding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sg.brasatix.R

/**
 * Directions from clinic detail to its appointment instructions: "text", "title" and "name", as
 * ClinicDetailInstructionFragmentArgs reads them.
 */
class AppointmentShareDialogArgs(val text: String, val title: String, val name: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_clinicDetailFragment_to_clinicDetailInstructionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("text", text)
            putString("title", title)
            putString("name", name)
        }
}
