/*
 * Maps the claim status codes that arrive as JSON strings to enum constants through Gson. Each
 * constant can then be turned into a localized label, a status icon, a tint color and a text color
 * taken from app resources. Every method uses an exhaustive when, so adding a constant does not
 * compile until each of the four methods has a branch for it.
 */
package com.sg.brasatix.data.enums

import android.content.Context
import android.graphics.drawable.Drawable
import com.sg.brasatix.R
import androidx.core.content.res.ResourcesCompat
import com.google.gson.annotations.SerializedName

public enum class ClaimStatus {
    /** 0 - Pending. */
    @SerializedName("0") PENDING,
    /** 1 - Approved. */
    @SerializedName("1") APPROVED,
    /** 2 - Rejected. */
    @SerializedName("2") REJECTED,
    /** 92 - Paid. */
    @SerializedName("92") REIMBURSEMENT_PAID,
    /** 93 - Processing. */
    @SerializedName("93") REIMBURSEMENT_PROCESSING,
    /** 94 - Unsuccessful. */
    @SerializedName("94") REIMBURSEMENT_UNSUCCESSFUL;

    /**
     * Each status has its own string resource, so labels stay distinct even where the icons or
     * colors below are shared.
     */
    public fun getLabel(context: Context): String = when (this) {
        PENDING -> context.getString(R.string.pending)
        APPROVED -> context.getString(R.string.approved)
        REJECTED -> context.getString(R.string.rejected)
        REIMBURSEMENT_PAID -> context.getString(R.string.paid)
        REIMBURSEMENT_PROCESSING -> context.getString(R.string.processing)
        REIMBURSEMENT_UNSUCCESSFUL -> context.getString(R.string.unsuccessful)
    }

    /**
     * The null theme argument means the drawable is resolved without a theme, and the result is
     * nullable as ResourcesCompat returns it.
     */
    public fun getIcon(context: Context): Drawable? = ResourcesCompat.getDrawable(
        context.getResources(),
        when (this) {
            PENDING -> R.drawable.ic_elrivio_pending
            APPROVED -> R.drawable.ic_elrivio_approved
            REJECTED -> R.drawable.ic_elrivio_rejected
            REIMBURSEMENT_PAID -> R.drawable.ic_elrivio_paid
            REIMBURSEMENT_PROCESSING -> R.drawable.ic_elrivio_processing
            // An unsuccessful reimbursement reuses the rejected icon, so the two look alike apart
            // from their label.
            REIMBURSEMENT_UNSUCCESSFUL -> R.drawable.ic_elrivio_rejected
        },
        null,
    )

    public fun getTintColor(context: Context): Int = ResourcesCompat.getColor(
        context.getResources(),
        when (this) {
            // Pending and processing share white_3, and rejected and unsuccessful share red_6, so
            // these pairs can only be told apart by label or icon.
            PENDING -> R.color.white_3
            APPROVED -> R.color.green_8
            REJECTED -> R.color.red_6
            REIMBURSEMENT_PAID -> R.color.green_9
            REIMBURSEMENT_PROCESSING -> R.color.white_3
            REIMBURSEMENT_UNSUCCESSFUL -> R.color.red_6
        },
        null,
    )

    /**
     * Text colors follow the same pairing as the tint, with white_2 for the pending and processing
     * pair and red_5 for the rejected and unsuccessful pair.
     */
    public fun getTextColor(context: Context): Int = ResourcesCompat.getColor(
        context.getResources(),
        when (this) {
            PENDING -> R.color.white_2
            APPROVED -> R.color.colorPrimary
            REJECTED -> R.color.red_5
            REIMBURSEMENT_PAID -> R.color.colorPrimary_2
            REIMBURSEMENT_PROCESSING -> R.color.white_2
            REIMBURSEMENT_UNSUCCESSFUL -> R.color.red_5
        },
        null,
    )
}
