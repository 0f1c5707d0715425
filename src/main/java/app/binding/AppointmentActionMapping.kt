package app.binding

import com.sg.brasatix.data.enums.ClinicApptAction

/**
 * The branch index of each [ClinicApptAction] for the clinic detail's appointment button (the
 * compiler's switch map): CALL 1, CUSTOM_URL 2, WEBSITE 3, WHATSAPP 4.
 */
object AppointmentActionMapping {
    @JvmField
    val `$SwitchMap$com$sg$brasatix$data$enums$ClinicApptAction`: IntArray = IntArray(ClinicApptAction.values().size).also {
        it[ClinicApptAction.CALL.ordinal] = 1
        it[ClinicApptAction.CUSTOM_URL.ordinal] = 2
        it[ClinicApptAction.WEBSITE.ordinal] = 3
        it[ClinicApptAction.WHATSAPP.ordinal] = 4
    }
}
