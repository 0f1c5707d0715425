/*
 * Holds one transaction record that Gson fills from the JSON keys named in @SerializedName, and
 * turns its raw fields into values a view can bind directly: View.VISIBLE or View.GONE flags,
 * formatted dates and amounts, and colors, strings and drawables. Most choices branch on
 * isRefunded, isOutOfPocket or isLtm, and every nullable Boolean is read as false unless it is
 * true. Methods that need resources take a Context on each call rather than storing one. As a
 * result, the model keeps no Android state and can be read at any point after parsing.
 */
package com.sg.brasatix.data.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatPrice
import com.sg.brasatix.data.enums.TransactionStatus
import datetime.formatTo
import datetime.toZonedDateTime
import app.util3.applySpans
import java.util.ArrayList

/**
 * Every property is nullable because any key may be absent from the JSON, so each getter below
 * checks for null before it reads a value.
 */
class TransactionHistory(
    @SerializedName("txn_id") val txnId: String?,
    @SerializedName("txn_no") val txnNo: String?,
    @SerializedName("txn_total_amt") val txnTotalAmt: Double?,
    @SerializedName("txn_clinic_name") val txnClinicName: String?,
    @SerializedName("txn_status") val txnStatus: TransactionStatus?,
    @SerializedName("txn_date_checkout") val txnDateCheckout: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("service_list") val serviceList: String?,
    @SerializedName("panel_category") val panelCategory: String?,
    @SerializedName("receipt") val receipt: List<String>?,
    @SerializedName("cap_text") val capText: String?,
    @SerializedName("via_mednefits") val viaMednefits: Double?,
    @SerializedName("out_of_pocket") val outOfPocket: Double?,
    @SerializedName("show_visit_information") val showVisitInformation: Boolean?,
    @SerializedName("is_ltm") val isLtm: Boolean?,
    @SerializedName("mc_id") val mcId: String?,
    @SerializedName("can_view_mc") val isCanViewMc: Boolean?,
    @SerializedName("can_submit_mc") val isCanSubmitMc: Boolean?,
    @SerializedName("co_payment_text") val coPaymentText: String?,
    @SerializedName("has_history") val hasHistory: Boolean?
) {
    /**
     * This is false when txnStatus is null, so a record with no status takes the paid branch in
     * every refunded/paid choice below.
     */
    private val isRefunded: Boolean
        get() = txnStatus == TransactionStatus.REFUNDED

    /**
     * Returns the panel category and the service list joined as a title.
     *
     * @return The title of the transaction.
     */
    val title: String
        get() = "$panelCategory - $serviceList"

    /**
     * Reads the stored text with the pattern yyyy-MM-dd HH:mm:ss and prints it as day/month/year
     * with a 12-hour clock, so a stored time of 14:30:00 shows as 02.30PM. The result is null when
     * txnDateCheckout is null or the parse returns null.
     */
    val txnDateCheckoutDisplay: String?
        get() {
            return txnDateCheckout?.let { dateString ->
                dateString.toZonedDateTime("yyyy-MM-dd HH:mm:ss", false)
                    ?.formatTo(null, "dd/MM/yyyy, hh.mma")
            }
        }

    /**
     * Receipts show only when at least one receipt entry exists and the record is not isLtm; a
     * null isLtm counts as false.
     */
    fun receiptView(): Int {
        return if (!receipt.isNullOrEmpty() && !(isLtm ?: false)) View.VISIBLE else View.GONE
    }

    /**
     * This is shown only for isLtm records with a strictly positive out-of-pocket amount, and it
     * pairs with getLtmOopDisplay, which builds the text for this row.
     */
    fun ltmOopView(): Int {
        return if ((isLtm ?: false) && isOutOfPocket) View.VISIBLE else View.GONE
    }

    /**
     * uploadReceiptView and serviceView follow the same rule: the view is hidden only when isLtm
     * is explicitly true.
     */
    fun uploadReceiptView(): Int {
        return if (!(isLtm ?: false)) View.VISIBLE else View.GONE
    }

    fun serviceView(): Int {
        return if (!(isLtm ?: false)) View.VISIBLE else View.GONE
    }
    /**
     * This flag and the two below show their view only for an explicit true; both null and false
     * hide it.
     */
    val showVisitInformationView: Int
        get() {
            return if (showVisitInformation == true) View.VISIBLE else View.GONE
        }
    val viewMcVisibility: Int
        get() {
            return if (isCanViewMc == true) View.VISIBLE else View.GONE
        }

    val submitMcVisibility: Int
        get() {
            return if (isCanSubmitMc == true) View.VISIBLE else View.GONE
        }

    /**
     * A null amount defaults to 0.0, so null, zero and negative amounts all give false, and any
     * positive amount such as 0.01 gives true.
     */
    val isOutOfPocket: Boolean
        get() {
            return (outOfPocket ?: 0.0) > 0
        }


    /**
     * Only refunded records get bg_refund-style colouring here; every other status, including
     * null, uses the default bg_txn_history.
     */
    fun getBgColor(context: Context): Int {
        return if (isRefunded)
            ContextCompat.getColor(context, R.color.bg_txn_history_refunded)
        else
            ContextCompat.getColor(context, R.color.bg_txn_history)
    }

    fun getTextColor(context: Context): Int {
        return if (isRefunded)
            ContextCompat.getColor(context, R.color.colorAccent)
        else
            ContextCompat.getColor(context, R.color.red)
    }

    /**
     * Amount text comes from the shared formatPrice helper with this record's currency, as it also
     * does in getOutOfPocketDisplay and getBillAmountDisplay.
     */
    fun getViaMednefitsDisplay(context: Context): String? {
        return formatPrice(context, viaMednefits, currency)
    }

    fun getOutOfPocketDisplay(context: Context): String {
        return formatPrice(context, outOfPocket, currency)
    }

    /**
     * The badge background, label, text colour and icon in this method and the three below all
     * switch on isRefunded together. A change to one branch therefore needs a matching change in
     * the others to keep the badge consistent.
     */
    fun getTitleBgColor(context: Context): Int{
        return if (isRefunded)
            ContextCompat.getColor(context, R.color.bg_refund_transaction)
        else
            ContextCompat.getColor(context, R.color.accent)
    }

    fun getTitleText(context: Context): String{
        return if (isRefunded)
            context.getString(R.string.txn_history_badge_refunded)
        else
            context.getString(R.string.txn_history_badge_paid)
    }

    fun getTitleTextColor(context: Context): Int{
        return if(isRefunded)
            ContextCompat.getColor(context, R.color.colorAccent)
        else
            ContextCompat.getColor(context, R.color.bg_txn_history)
    }

    fun getTitleIcon(context: Context): Drawable? {
        return if (isRefunded)
            ContextCompat.getDrawable(context, R.drawable.ic_badge_refunded)
        else
            ContextCompat.getDrawable(context, R.drawable.ic_badge_paid)
    }

    fun getBillAmountDisplay(context: Context): String? {
        return formatPrice(context, txnTotalAmt, currency)
    }

    /**
     * Puts the formatted out-of-pocket amount into the txn_history_ltm_oop string resource, then
     * passes that same amount string to applySpans with both spans. That way the semi-bold
     * appearance and the ltm_oop_text colour mark the amount inside the message.
     */
    fun getLtmOopDisplay(context: Context): SpannableStringBuilder {
        val outOfPocket = getOutOfPocketDisplay(context)
        val ltmOopText = context.getString(R.string.txn_history_ltm_oop, outOfPocket)

        // Highlight the out-of-pocket amount inside the message
        val spans = ArrayList<Any>()
        spans.add(TextAppearanceSpan(context, R.style.TextAppearance_SemiBold_Medium))
        spans.add(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ltm_oop_text)))
        return ltmOopText.applySpans(outOfPocket, spans)
    }

    /**
     * Only null counts as missing, so an empty capText still returns true.
     */
    fun hasCapText(): Boolean {
        return capText != null
    }

    /**
     * This uses the same null-only test as hasCapText, so an empty coPaymentText counts as
     * present.
     */
    fun hasCoPayment(): Boolean {
        return coPaymentText != null
    }
}
