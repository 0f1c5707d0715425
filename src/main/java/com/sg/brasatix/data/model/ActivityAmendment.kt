/*
 * Holds one amendment entry deserialized by Gson, made up of text fields and an icon kind that
 * getIconDrawable maps to a drawable resource.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.sg.brasatix.R
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.data.enums.AmendmentIcon

data class ActivityAmendment(
    @SerializedName("icon")                               val icon: AmendmentIcon?,
    @SerializedName("title")                              val title: String?,
    @SerializedName("desc")                               val desc: String?,
    @SerializedName("highlight")                          val highlight: String?,
    @SerializedName("strike")                             val strike: String?,
) {
    /**
     * ContextCompat resolves the drawable with the given context's theme.
     */
    fun getIconDrawable(context: Context): Drawable? = ContextCompat.getDrawable(
        context,
        when (icon) {
            AmendmentIcon.BILL -> R.drawable.ic_activity_amend_bill
            AmendmentIcon.SERVICE -> R.drawable.ic_activity_amend_service
            AmendmentIcon.DATE -> R.drawable.ic_activity_amend_date
            AmendmentIcon.MEMBER -> R.drawable.ic_activity_amend_member
            AmendmentIcon.APPROVED -> R.drawable.ic_activity_amend_approved
            AmendmentIcon.CLAIM -> R.drawable.ic_activity_amend_claim
            AmendmentIcon.CLINIC -> R.drawable.ic_activity_amend_clinic
            else -> R.drawable.ic_activity_amend_reimbursement
        },
    )
}
