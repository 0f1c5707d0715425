/*
 * Holds one claim history entry: Gson fills the fields from JSON keys, and the class can be put
 * into a Parcel so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable numbers,
 * booleans, enums and the category are each preceded by an int flag, where 0 means null and 1
 * means a value follows. The remaining members turn the raw fields into display text or View
 * visibility constants, and they choose which amount and which date to show from claimStatus.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPrice
import com.sg.brasatix.data.enums.ClaimStatus
import com.sg.brasatix.data.enums.ClaimVerifiedStatus
import app.phone.DateTimeUtils
import app.util3.CompatUtils.formatCurrency

/**
 * E-claim history entry
 *
 * @property claimStatus Claim status
 * @property claimHrRemarks Approved/Rejected remarks
 * @property mcId Medical Certificate ID
 * @property isCanViewMc Can view medical certificate
 * @property isCanSubmitMc Can submit medical certificate
 * @property claimApprovedContactName The health referal contact name who approved this claim (support multi-layer)
 * @property claimApprovedAdminName The health referal contact name who approved this claim
 * @property coPaymentLabel This is the label for display
 * @property coPaymentAmount Co-payment amount to pay
 * @property submittedAmount The actual amount submitted by users
 * */
data class ElrivioHistory(
    @SerializedName("claim_id")
    val claimId: String?,

    @SerializedName("claim_no")
    val claimNo: String?,

    @SerializedName("claim_category_id")
    val claimCategoryId: Int?,

    @SerializedName("claim_provider")
    val claimProvider: String?,

    @SerializedName("claim_dep_id")
    val claimDepId: String?,

    @SerializedName("claim_amt")
    val claimAmt: Double?,

    @SerializedName("claim_amt_approved")
    val claimAmtApproved: Double?,

    @SerializedName("claim_remarks")
    val claimRemarks: String?,

    @SerializedName("claim_verified_status")
    val claimVerifiedStatus: ClaimVerifiedStatus?,

    @SerializedName("claim_status")
    val claimStatus: ClaimStatus?,

    @SerializedName("claim_date_visited")
    val claimDateVisited: String?,

    @SerializedName("claim_date_approved")
    val claimDateApproved: String?,

    @SerializedName("claim_date_updated")
    val claimDateUpdated: String?,

    @SerializedName("receipt")
    val receipt: List<String>?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("claim_hr_remarks")
    val claimHrRemarks: String?,

    @SerializedName("mc_id")
    val mcId: String?,

    @SerializedName("can_view_mc")
    val isCanViewMc: Boolean?,

    @SerializedName("can_submit_mc")
    val isCanSubmitMc: Boolean?,

    @SerializedName("is_edit_visible")
    val editVisible: Boolean?,

    @SerializedName("is_delete_visible")
    val deleteVisible: Boolean?,

    @SerializedName("is_deletable")
    val deletable: Boolean?,

    @SerializedName("is_editable")
    val editable: Boolean?,

    @SerializedName("category")
    val category: Category?,

    @SerializedName("is_delayed_claim")
    val delayedClaim: Boolean?,

    @SerializedName("user_name")
    val userName: String?,

    @SerializedName("claim_approved_contact_name")
    val claimApprovedContactName: String?,

    @SerializedName("claim_approved_admin_name")
    val claimApprovedAdminName: String?,

    @SerializedName("co_payment_label")
    val coPaymentLabel: String?,

    @SerializedName("co_payment_amount")
    val coPaymentAmount: Double?,

    @SerializedName("submitted_amount")
    val submittedAmount: Double?,

    @SerializedName("has_history")
    val hasHistory: Boolean?,

    @SerializedName("subtext")
    val subtext: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ElrivioHistory> {
            // The arguments follow the constructor order and must match the write order in
            // writeToParcel exactly. Each "if (readInt() == 0) null else …" first reads the
            // presence flag and only then reads the value. A field added to one side but not the
            // other shifts every later read.
            override fun createFromParcel(source: Parcel): ElrivioHistory = ElrivioHistory(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else ClaimVerifiedStatus.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else ClaimStatus.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else Category.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
            )

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<ElrivioHistory?> = arrayOfNulls(size)
        }
    }

//    region Logic helper
    /**
     * Admin name, falling back to the contact name when empty
     */
    private fun getActualAdminName(): String? = if (claimApprovedAdminName.isNullOrEmpty()) {
//            If the multi-layer have empty approver's name
        claimApprovedContactName
    } else {
        // This branch runs only when the admin name has at least one character, so a
        // whitespace-only admin name is still used instead of the contact name.
        claimApprovedAdminName
    }

    /**
     * Date/Time the claim was approved
     * */
    private val claimDateApprovedDisplay: String?
        get() = claimDateApproved?.let { claimDateApprovedIso ->
            DateTimeUtils.parse(claimDateApprovedIso, "yyyy-MM-dd HH:mm:ss", false)?.let {
                // The parse pattern has no time zone, and the output is a 12-hour time with a dot
                // between hour and minutes plus an AM/PM marker. The result is null when the field
                // is null or the parser returns null.
                DateTimeUtils.format(it, null, "dd/MM/yyyy, hh.mma")
            }
        }

    /**
     * Date/Time the claim was last updated
     * */
    private val claimDateUpdatedDisplay: String?
        get() = claimDateUpdated?.let { claimDateUpdatedIso ->
            DateTimeUtils.parse(claimDateUpdatedIso, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", true)?.let {
                // The updated timestamp uses a different input pattern from the approved date (a
                // literal T, six fractional digits and a literal Z) but produces the same output
                // format.
                DateTimeUtils.format(it, null, "dd/MM/yyyy, hh.mma")
            }
        }

    /**
     * Check if this is multi-layer or if this contains multi-layer related data
     * */
    private fun isMultilevel(): Boolean = this.claimVerifiedStatus != null
//    endregion Logic helper

//    region Display variables
    /**
     * Display co-payment amount
     */
    fun coPaymentAmountDisplay(context: Context): String? =
        formatPrice(context, this.coPaymentAmount, this.currency)

    /**
     * Show the user-inputted amount, if status not approved
     * */
    val claimAmountDisplay: String
        get() = if (claimStatus == ClaimStatus.APPROVED) {
            // Only an APPROVED claim shows the approved amount.
            formatCurrency(claimAmtApproved)
        } else {
            // Every other status, including a null claimStatus, shows submittedAmount rather than
            // claimAmt. Unlike formatPrice, formatCurrency gets no currency code.
            formatCurrency(submittedAmount)
        }

    /**
     * Display helper for [claimDateVisited]
     * */
    val claimDateVisitedDisplay: String?
        get() = this.claimDateVisited?.let { claimDateVisitedIso ->
            DateTimeUtils.parse(claimDateVisitedIso, "yyyy-MM-dd HH:mm:ss", false)?.let {
                // Shows the date only, with no time part.
                DateTimeUtils.format(it, null, "dd/MM/yyyy")
            }
        }

    /**
     * @see [claimDateApprovedDisplay]
     * @see [claimDateUpdatedDisplay]
     * */
    val dateDisplay: String?
        get() = when (claimStatus) {
            // A pending claim shows no date.
            ClaimStatus.PENDING -> null
            // Approved claims show the approval time, formatted by claimDateApprovedDisplay.
            ClaimStatus.APPROVED -> claimDateApprovedDisplay
            // Rejected claims read claimDateUpdated in its ISO-with-Z format instead of the
            // approval date.
            ClaimStatus.REJECTED -> claimDateUpdatedDisplay
            // The three reimbursement statuses also show the approval time, the same as APPROVED.
            ClaimStatus.REIMBURSEMENT_PROCESSING -> claimDateApprovedDisplay
            ClaimStatus.REIMBURSEMENT_PAID -> claimDateApprovedDisplay
            ClaimStatus.REIMBURSEMENT_UNSUCCESSFUL -> claimDateApprovedDisplay
            else -> null
        }

    // Visible only when the flag is explicitly true; a null or false flag gives GONE.
    val submitMcVisibility: Int
        get() = if (this.isCanSubmitMc == true) View.VISIBLE else View.GONE

    // Follows the same rule as submitMcVisibility: a null flag hides the view.
    val viewMcVisibility: Int
        get() = if (this.isCanViewMc == true) View.VISIBLE else View.GONE
//    endregion Display variables

//    region View helper
    /**
     * Check if got co-payment text to display
     * */
    fun hasCoPayment(): Boolean = this.coPaymentLabel != null

    /**
     * Show "Approved / Rejected" remarks from admin
     */
    fun hrRemarksVisibility(): Int = if (claimHrRemarks != null) View.VISIBLE else View.GONE

    /**
     * Check if claim status is [ClaimStatus.APPROVED]
     * */
    fun isApproved(): Boolean = this.claimStatus == ClaimStatus.APPROVED

    /**
     * Check if claim status is [ClaimStatus.REJECTED]
     * */
    fun isRejected(): Boolean = this.claimStatus == ClaimStatus.REJECTED

    /**
     * The text to show who claim is approved/rejected by
     * */
    fun multilevelText(context: Context): String? = if (this.isMultilevel()) {
        // This is reached only when claimVerifiedStatus is present, because isMultilevel checks
        // only that field.
        when (claimStatus) {
            // A pending claim gets the same fixed text whatever the verified status is.
            ClaimStatus.PENDING -> context.getString(R.string.verified_by_hr)
            // Approved and rejected claims both use the claim_approved_by string, filled with the
            // admin name or, when that is empty, the contact name.
            ClaimStatus.APPROVED, ClaimStatus.REJECTED -> context.getString(
                R.string.claim_approved_by,
                this.getActualAdminName()
            )

            else -> null
        }
    } else {
        // When there is no verified status there is no text, and showMultilevelText hides the view
        // using the same check.
        null
    }

    /**
     * Expose view visibilities
     * */
    fun notPendingView(): Int = if (claimStatus != ClaimStatus.PENDING) View.VISIBLE else View.GONE
    // Only null hides the remarks; an empty string still makes the view VISIBLE.
    fun remarksVisibility(): Int = if (claimRemarks != null) View.VISIBLE else View.GONE
    // A null editVisible counts as hidden.
    fun showEditClaim(): Int = if (this.editVisible == true) View.VISIBLE else View.GONE
    // Uses the same condition as multilevelText, so the view is visible exactly when that text can
    // be non-null for PENDING, APPROVED or REJECTED.
    fun showMultilevelText(): Int = if (this.isMultilevel()) View.VISIBLE else View.GONE
    // A null deleteVisible counts as hidden.
    fun showRemoveClaim(): Int = if (this.deleteVisible == true) View.VISIBLE else View.GONE

    // Formats the submitted amount with the entry's currency, unlike claimAmountDisplay, which
    // calls formatCurrency without it.
    fun submittedAmountDisplay(context: Context): String? =
        formatPrice(context, this.submittedAmount, this.currency)

//    endregion View helper

    override fun describeContents(): Int = 0

    // with(dest) sends every call to the target Parcel. The order of the writes below is the
    // format that CREATOR reads back.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(claimId)
        writeString(claimNo)
        // Example: a null claimCategoryId writes a single 0, while a value of 7 writes 1 and then
        // 7, so the reader always knows whether a value follows.
        if (claimCategoryId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(claimCategoryId)
        }
        writeString(claimProvider)
        writeString(claimDepId)
        if (claimAmt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(claimAmt)
        }
        if (claimAmtApproved == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(claimAmtApproved)
        }
        writeString(claimRemarks)
        if (claimVerifiedStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Stores the enum by constant name, and the reader rebuilds it with valueOf, so the
            // name must match a constant that exists when the parcel is read.
            writeString(claimVerifiedStatus.name)
        }
        if (claimStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(claimStatus.name)
        }
        writeString(claimDateVisited)
        writeString(claimDateApproved)
        writeString(claimDateUpdated)
        // writeStringList records a null list itself, and createStringArrayList on the read side
        // returns null for it, so this field needs no separate flag.
        writeStringList(receipt)
        writeString(currency)
        writeString(claimHrRemarks)
        writeString(mcId)
        if (isCanViewMc == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The boolean is written as 1 or 0 after the presence flag, and the reader turns it
            // back with readInt() != 0.
            writeInt(if (isCanViewMc) 1 else 0)
        }
        if (isCanSubmitMc == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isCanSubmitMc) 1 else 0)
        }
        if (editVisible == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (editVisible) 1 else 0)
        }
        if (deleteVisible == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (deleteVisible) 1 else 0)
        }
        if (deletable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (deletable) 1 else 0)
        }
        if (editable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (editable) 1 else 0)
        }
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Category writes its own fields inline at this position and receives the same flags.
            // The reader calls Category.CREATOR.createFromParcel here, so the two classes must
            // agree on the layout.
            category.writeToParcel(dest, flags)
        }
        if (delayedClaim == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (delayedClaim) 1 else 0)
        }
        writeString(userName)
        writeString(claimApprovedContactName)
        writeString(claimApprovedAdminName)
        // coPaymentLabel is written as a plain string with no flag, because readString restores
        // null directly.
        writeString(coPaymentLabel)
        if (coPaymentAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(coPaymentAmount)
        }
        if (submittedAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(submittedAmount)
        }
        // hasHistory is the last flagged value, and the reader's final boolean slot is read at
        // this point.
        if (hasHistory == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasHistory) 1 else 0)
        }
        // This is the final field, matched by the last readString in createFromParcel.
        writeString(subtext)
    }
}
