/*
 * Click handler for one clinic card: whatever the third argument, a click hands the card's clinic,
 * possibly null, to the adapter's callback.
 */
package app.clinic2

import android.view.View
import com.sg.brasatix.data.model.Clinic

class ClinicClickListener(
    val clueRecordType: ClinicListAdapter,
    val clinicIdForUi: Clinic?,
    val smdlTitle: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (smdlTitle) {
            0 -> clueRecordType.callback.onClinicSelected(clinicIdForUi)
            else -> clueRecordType.callback.onClinicSelected(clinicIdForUi)
        }
    }
}
