package app.checkin

import android.content.Context
import app.util3.getPreferences

/**
 * The member's open check-in as home last read it from the dashboard: the clinic checked in at and the
 * dependant checked in for (null for the member himself), kept in the app's preferences.
 */
object CheckInState {
    private const val CLINIC_ID = "checkedInClinicId"
    private const val DEP_ID = "checkedInDepId"

    /** A null clinic id stores none. */
    @JvmStatic
    fun save(context: Context, clinicId: Int?, depId: String?) {
        val edit = getPreferences(context).edit()
        if (clinicId != null) edit.putInt(CLINIC_ID, clinicId) else edit.remove(CLINIC_ID)
        edit.putString(DEP_ID, depId)
        edit.apply()
    }

    @JvmStatic
    fun clear(context: Context) {
        getPreferences(context).edit().remove(CLINIC_ID).remove(DEP_ID).apply()
    }
}
