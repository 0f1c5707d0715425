/*
 * Holds the landing payload that Gson fills through the field-level SerializedName keys, where
 * every field is nullable and may be absent. It also derives display state from those fields. The
 * check-in state from isCheckedIn gates the dependant switch, and the checked-in user name takes
 * priority over the account name. The benefit texts are turned into styled text by pairing marker
 * strings from resources with span lists that are passed to buildSpannableFromMap.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import com.sg.brasatix.R
import spans.SpanWrapper
import app.util3.buildSpannableFromMap

/**
 * Deserialized response; callers must treat each field as possibly null.
 */
data class LandingResponse(
    @field:SerializedName("user_name") val userName: String?,
    @field:SerializedName("checked_in_status") val checkedInStatus: Boolean?,
    @field:SerializedName("checked_in_clinic_id") val checkedInClinicId: Int?,
    @field:SerializedName("checked_in_user") val checkedInUser: String?,
    @field:SerializedName("checked_in_dep_id") val checkedInDepId: String?,
    @field:SerializedName("can_do_claim_submission") val canDoClaimSubmission: Boolean?,
    @field:SerializedName("unable_to_claim_reason") val unableToClaimReason: String?,
    @field:SerializedName("corporate_currency") val corporateCurrency: String?,
    @field:SerializedName("dependant_count") val dependantCount: Int?,
    @field:SerializedName("can_do_register") val canDoRegister: Boolean?,
    @field:SerializedName("can_do_checkout") val canDoCheckout: Boolean?,
    @field:SerializedName("benefit_info") val benefitInfo: BenefitInfo?,
    @field:SerializedName("can_submit_mc") val canSubmitMc: Boolean?,
    @field:SerializedName("whitelabel") val whitelabel: WhitelabelData?,
    @field:SerializedName("show_reset_password") val showResetPassword: Boolean?,
    @field:SerializedName("reset_password_expiry_day") val resetPasswordExpiryDate: Int?,
    @field:SerializedName("panel_categories") val panelCategories: List<PanelCategory>?,
    @field:SerializedName("has_mobile") val hasMobile: Boolean?,
    @field:SerializedName("has_email") val hasEmail: Boolean?,
    @field:SerializedName("consult_category") val consultCategory: PanelCategory?,
    @field:SerializedName("tele_consult_url") val tele_consult_url: String?,
    @field:SerializedName("show_panel_category") val showPanelCategory: Boolean?,
    @field:SerializedName("show_register_checkout") val showRegisterCheckout: Boolean?,
    @field:SerializedName("show_mednefits_how_to") val showMednefitsHowTo: Boolean?,
    @field:SerializedName("show_activity") val showActivity: Boolean?,
    @field:SerializedName("update_phone_no") val updatePhoneNo: Boolean?
) {
    val switchEnabled: Boolean
        get() {
            // For example, not checked in with dependantCount 2 gives true, while a count of 0 or
            // null gives false. Being checked in gives false whatever the count.
            val switchEnable = !isCheckedIn() &&
                    dependantCount != null &&
                    dependantCount > 0
            return switchEnable
        }

    val userNameToShow: String?
        get() {
            // Falls back to userName only when checkedInUser is null; the result is null if both
            // are null.
            return checkedInUser ?: userName
        }

    fun getWelcomeBack(context: Context): String {
        var welcomeName = context.getString(R.string.user)
        // The result depends only on whether a name to show exists: the R.string.user text is
        // either returned as is or passed as the argument of R.string.dynamic_welcome.
        if (userNameToShow != null) {
            welcomeName = context.getString(R.string.dynamic_welcome, welcomeName)
        }
        return welcomeName
    }

    // A null checkedInStatus counts as not checked in, and so does a true status without a clinic
    // id.
    fun isCheckedIn() = checkedInClinicId != null && checkedInStatus != null && checkedInStatus

    fun getDescFormat(context: Context): SpannableStringBuilder? {
        // Returns null when benefitInfo or its desc is missing, so no formatter is built.
        if (benefitInfo?.desc == null) return null

        val formatter = HashMap<String, List<Any>>().apply {
            // The resource string for the bracket marker is the key, and the bold span list is its
            // value.
            put(context.getString(R.string.bracket), SpanWrapper.wrap(StyleSpan(Typeface.BOLD)))
        }
        return buildSpannableFromMap(benefitInfo.desc, formatter)
    }

    fun getSubDescFormat(context: Context): SpannableStringBuilder? {
        if (benefitInfo?.subDesc == null) return null

        val formatter = HashMap<String, List<Any>>().apply {
            // Adds a second marker, so sub-descriptions carry medium-weight text alongside the
            // bold bracket style.
            put(context.getString(R.string.asterisk), SpanWrapper.wrap(TypefaceSpan("sans-serif-medium")))
            put(context.getString(R.string.bracket), SpanWrapper.wrap(StyleSpan(Typeface.BOLD)))
        }
        return buildSpannableFromMap(benefitInfo.subDesc, formatter)
    }
}
