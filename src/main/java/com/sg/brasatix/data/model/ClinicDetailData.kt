/*
 * Wraps the deserialized clinic detail payload (clinic, doctors, services and operating hours) and
 * turns it into display-ready values for a detail screen. Most members read through the nullable
 * clinic, so a missing clinic hides sections or yields null instead of failing. Visibility members
 * map presence of data to View.VISIBLE or View.GONE. Methods taking a Context resolve string and
 * color resources. getLocationString merges the location name with a formatted distance, and
 * getLocationStringVisibility calls it again to decide whether to show it.
 */
package com.sg.brasatix.data.model

import androidx.core.content.res.ResourcesCompat
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ClinicApptAction

/**
 * Every field is nullable because Gson may leave any of them unset when the JSON key is absent.
 */
data class ClinicDetailData(@SerializedName("clinic")
                            val clinic: Clinic?,
                            @SerializedName("doctors")
                            val doctors: List<Doctor>?,
                            @SerializedName("clinic_services")
                            val clinicServices: List<Service>?,
                            @SerializedName("clinic_operating_hour_detail")
                            val clinicOperatingHourDetail: List<ClinicHours>?
) {
    // Number of services shown before the "show more" view appears
    val serviceLimit: Int
        get() = 3

    val addressView: Int?
        get() = clinic?.addressView

    val about: String?
        get() = clinic?.clinicDesc

    /**
     * Only null hides the section; an empty description still counts as present and stays visible.
     */
    val aboutView: Int
        get() {
            if (about != null) {
                return View.VISIBLE
            }
            return View.GONE
        }

    val website: String?
        get() = clinic?.clinicWebsite

    val websiteView: Int
        get() {
            if (website != null) {
                return View.VISIBLE
            }
            return View.GONE
        }

    val appointmentAction: ClinicApptAction?
        get() = clinic?.clinicApptAction

    val appointmentTitle: String?
        get() = clinic?.clinicApptTitle

    val appointmentFullDesc: String?
        get() = clinic?.clinicApptContent

    val appointmentDesc: String?
        get() = clinic?.clinicApptShortDesc

    val appointmentUrl: String?
        get() = clinic?.clinicApptUrl

    val timeBlockVisibility: Int
        get() {
            // With a null clinic the safe call yields null, which isNullOrEmpty treats as empty,
            // so the time block is hidden.
            if (!clinic?.currentTimeBlock.isNullOrEmpty()) {
                return View.VISIBLE
            }
            return View.GONE
        }

    val categoriesStrView: Int
        get() {
            if (clinic?.categoriesStr != null) {
                return View.VISIBLE
            }

            return View.GONE
        }

    val categoriesList: List<String>
        get() {
            clinic?.categoriesStr?.let {
                // Splits on a comma plus at most one whitespace character, so "Dental, GP,Skin"
                // gives Dental, GP and Skin; a comma followed by two spaces leaves a leading space
                // on the next item.
                return it.split(",\\s?".toRegex())
            }

            // A null clinic or null categoriesStr gives an empty list rather than null.
            return ArrayList()
        }

    private fun getDistanceAway(context: Context): String? {
        // Yields null when either the clinic or its distanceString is missing, so the caller can
        // tell a formatted distance from no distance.
        return clinic?.distanceString?.let {
            context.getString(R.string.distance, it)
        }
    }

    fun getLocationString(context: Context): String? {
        val distanceAway = getDistanceAway(context)
        val location = clinic?.locationName

        // There are three cases: with both parts they are combined through location_string, with
        // only a distance that text is returned alone, and otherwise the location name is
        // returned, which is null when neither exists.
        return if (location != null && distanceAway != null) {
            context.getString(R.string.location_string, location, distanceAway)
        } else if (distanceAway != null) {
            distanceAway
        } else {
            location
        }
    }

    fun getLocationStringVisibility(context: Context): Int {
        // Rebuilds the whole location string on each call, so the resource formatting runs again.
        if (getLocationString(context) != null) {
            return View.VISIBLE
        }

        return View.GONE
    }

    val showServiceView: Int
        get() {
            if (!clinicServices.isNullOrEmpty()) {
                return View.VISIBLE
            }

            return View.GONE
        }

    val showHealthProvider: Int
        get() {
            if (!doctors.isNullOrEmpty()) {
                return View.VISIBLE
            }
            return View.GONE
        }

    fun getOpenStatus(context: Context): String {
        // A null clinic or a null currentlyOpen counts as closed, so the text and the color in
        // getOpenColor always agree.
        return context.getString(if (clinic?.currentlyOpen == true) {
            R.string.open_now
        } else {
            R.string.closed_now
        })
    }

    fun getOpenColor(context: Context): Int {
        return if (clinic?.currentlyOpen == true) {
            ResourcesCompat.getColor(context.resources, R.color.green_success, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.red_error, null)
        }
    }

    val showMoreServiceView: Int
        get() {
            // A null service list counts as zero. With serviceLimit at 3, four services show the
            // extra view and three hide it.
            if ((clinicServices?.size ?: 0) > serviceLimit) {
                return View.VISIBLE
            }
            return View.GONE
        }

    fun hasAppointmentFullDesc(): Boolean {
        return appointmentFullDesc != null
    }

    fun hasLatLng(): Boolean {
        // Both coordinates are required; a clinic with only one of them is treated as having no
        // location.
        return clinic?.clinicLat != null && clinic.clinicLng != null
    }

    fun hasWhatsapp(): Boolean {
        return clinic?.clinicApptAction == ClinicApptAction.WHATSAPP
    }

    private fun hasAppointment(): Boolean {
        // Only the exact value 1 enables appointments; any other number, and null, hides the
        // appointment section.
        return clinic?.clinicHasAppt == 1
    }

    val appointmentView: Int
        get() = if (hasAppointment()) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
