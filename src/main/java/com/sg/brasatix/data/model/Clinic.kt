/*
 * Holds one clinic record parsed from JSON by Gson and turns its raw fields into display values
 * for Android views. The derived getters read only the constructor values, so each call recomputes
 * its result from the same immutable data and no state is shared between them. The open state
 * drives color, label, opacity and a closed marker together, and a null currentlyOpen counts as
 * closed. Location text, services and category strings are formatted through string resources or
 * split into lists, and matching visibility getters return View.GONE or View.VISIBLE for each
 * piece.
 */
package com.sg.brasatix.data.model

import androidx.core.content.res.ResourcesCompat
import app.callback.ItemCallback
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.ClinicApptAction
import java.util.stream.Collectors

/**
 * Every property is nullable because Gson sets only the keys present in the JSON, so the getters
 * below must treat null as the absent case.
 */
data class Clinic(

    @SerializedName("clinic_id")
    val clinicId: String?,

    @SerializedName("clinic_name")
    val clinicName: String?,

    @SerializedName("clinic_image")
    val clinicImage: String?,

    @SerializedName("clinic_contact_no")
    val clinicContactNo: String?,

    @SerializedName("clinic_whatsapp_no")
    val clinicWhatsAppNo: String?,

    @SerializedName("clinic_website")
    val clinicWebsite: String?,

    @SerializedName("clinic_address")
    val clinicAddress: String?,

    @SerializedName("clinic_lat")
    val clinicLat: Double?,

    @SerializedName("clinic_lng")
    val clinicLng: Double?,

    @SerializedName("clinic_desc")
    val clinicDesc: String?,

    @SerializedName("clinic_has_appt")
    val clinicHasAppt: Int?,

    @SerializedName("clinic_appt_action")
    val clinicApptAction: ClinicApptAction?,

    @SerializedName("clinic_appt_url")
    val clinicApptUrl: String?,

    @SerializedName("clinic_appt_title")
    val clinicApptTitle: String?,

    @SerializedName("clinic_appt_short_desc")
    val clinicApptShortDesc: String?,

    @SerializedName("clinic_appt_content")
    val clinicApptContent: String?,

    @SerializedName("address_str")
    val addressStr: String?,

    @SerializedName("categories_str")
    val categoriesStr: String?,

    @SerializedName("services")
    val services: List<Service>?,

    @SerializedName("currently_open")
    val currentlyOpen: Boolean?,

    @SerializedName("current_time_block")
    val currentTimeBlock: String?,

    @SerializedName("location_name")
    val locationName: String?,

    @SerializedName("distance_string")
    val distanceString: String?,

    @SerializedName("is_favorite")
    val favorite: Boolean?
) {
    // Chooses by what is present: with both name and distance it fills location_template with the
    // two, with only a distance it returns the formatted distance, and otherwise it returns
    // locationName, which may itself be null.
    fun getLocationString(context: Context): String? {
        var distanceAwayStr = getDistanceAway(context)
        val str = when {
            locationName != null && distanceAwayStr != null -> context.getString(
                R.string.location_template,
                locationName, distanceAwayStr ?: "")
            distanceAwayStr != null -> distanceAwayStr
            else -> locationName
        }
        return str
    }

    // Null when distanceString is null; otherwise the server string is wrapped in
    // distance_template.
    private fun getDistanceAway(context: Context): String? = distanceString?.let {
        context.getString(R.string.distance_template, distanceString)
    }

    fun getOpenColor(context: Context): Int = if (currentlyOpen == true) {
        ResourcesCompat.getColor(context.resources, R.color.green_b3ffe4, null)
    } else {
        ResourcesCompat.getColor(context.resources, R.color.red_FF4B4B_50, null)
    }

    fun getOpenStatus(context: Context): String = if (currentlyOpen == true) {
        context.getString(R.string.open)
    } else {
        context.getString(R.string.closed)
    }

    // Dims closed or unknown-status clinics to half opacity, using the same currentlyOpen == true
    // test as getOpenColor and getOpenStatus.
    val openOpacity
        get() = if (currentlyOpen == true) {
            1f
        } else {
            0.50f
        }

    val closedVisibility: Int
        get() {
            return if (currentlyOpen == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    // Joins each service's component2() value with ", "; the result is null when services is null
    // and an empty string when the list is empty.
    val serviceString: String?
        get() {
            return services?.stream()?.map { it.component2() }?.collect(
                Collectors.joining(", "))
        }

    val timeBlockVisibility: Int
        get() {
            return if (currentTimeBlock.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    // Calls getLocationString, so it formats the string resources again; the result is GONE
    // exactly when neither locationName nor distanceString is set.
    fun getLocationStringVisibility(context: Context): Int {
        return if (getLocationString(context) == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    val addressView: Int
        get() {
            return if (clinicAddress.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    val phoneView: Int
        get() {
            // Only null hides the phone row, so an empty number still gives VISIBLE, unlike
            // addressView, which also hides on an empty string.
            return if (clinicContactNo == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    val categoriesList: List<String>
        get() {
            val result = ArrayList<String>()
            if (categoriesStr.isNullOrEmpty()) return result
            // Splits on a comma followed by at most one whitespace character, so "Dental,
            // Skin,Eye" gives [Dental, Skin, Eye], while any extra spaces stay on the item.
            val split = categoriesStr.split(",\\s?".toRegex())
            return split
        }

    // Keeps the first two categories and appends a "+N" entry for the remaining ones.
    val categoriesEllipsisList: List<String>
        get() {
            if (categoriesStr.isNullOrEmpty()) return ArrayList()
            var split = categoriesStr.split(",\\s?".toRegex())
            // Example: "a, b, c, d, e" splits into five items and becomes [a, b, +3]; lists of two
            // or fewer items are returned unchanged.
            if (split.size > 2) {
                val list = ArrayList<String>(split.subList(0, 2))
                list += "+${split.size - 2}"
                split = list
            }
            return split
        }

    val categoriesStrView: Int
        get() {
            // Checks only for null, so an empty categoriesStr leaves the view VISIBLE while both
            // category lists are empty.
            return if (categoriesStr == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    companion object {
        /** FunctionAdapter kind 8's stream step: the callback applied to one element. */
        @JvmStatic
        fun applyMapper(callback: ItemCallback, input: Any?): Any? = callback(input)
    }
}
