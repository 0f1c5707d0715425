package com.sg.brasatix.data.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.sg.brasatix.R
import G.a_2
import Z4.b_2
import com.sg.brasatix.data.enums.AmendmentIcon

data class ActivityAmendment(
    @b_2("icon")                               val icon: AmendmentIcon?,
    @b_2("title")                              val title: String?,
    @b_2("desc")                               val desc: String?,
    @b_2("highlight")                          val highlight: String?,
    @b_2("strike")                             val strike: String?,
) {
    /**
     * Any icon not listed, including null, falls back to the reimbursement drawable, so a new
     * AmendmentIcon value still renders. The returned Drawable may still be null.
     */
    fun getIconDrawable(context: Context): Drawable? = a_2.b(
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
