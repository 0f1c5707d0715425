/*
 * Holds one transaction record as public fields. Gson fills these fields from the JSON keys given
 * in @SerializedName, and Transaction$$Parcelable reads and writes them directly for Parceler.
 * Beyond plain getters, it offers display helpers: amounts go through
 * CurrencyFormatter.formatAmount and the checkout date goes through CurrencyFormatter.formatDate.
 * The out-of-pocket colour and View visibility both follow isOutOfPocket, so those two helpers
 * always agree.
 */
package com.sg.brasatix.data.model;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.TransactionStatus;
import com.sg.brasatix.data.enums.TransactionType;


import format.CurrencyFormatter;
import format.DateFormats;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Transaction {

    @SerializedName("txn_id")
    public String txnId;
    @SerializedName("txn_no")
    public String txnNo;
    @SerializedName("txn_cap_amt")
    public Double txnCapAmt;
    @SerializedName("txn_wallet_amt")
    public Double txnWalletAmt;
    @SerializedName("txn_cash_amt")
    public Double txnCashAmt;
    @SerializedName("txn_total_amt")
    public Double txnTotalAmt;
    @SerializedName("txn_fee_amt")
    public Double txnFeeAmt;
    @SerializedName("txn_clinic_name")
    public String txnClinicName;
    @SerializedName("txn_clinic_id")
    public Integer txnClinicId;
    @SerializedName("txn_service_id")
    public String txnServiceId;
    @SerializedName("txn_corp_id")
    public Integer txnCorpId;
    @SerializedName("txn_user_id")
    public Integer txnUserId;
    @SerializedName("txn_dep_id")
    public String txnDepId;
    @SerializedName("txn_invoice_id")
    public Integer txnInvoiceId;
    @SerializedName("txn_type")
    public TransactionType txnType;
    @SerializedName("txn_status")
    public TransactionStatus txnStatus;
    @SerializedName("txn_date_checkout")
    public String txnDateCheckout;
    @SerializedName("txn_date_added")
    public String txnDateAdded;
    @SerializedName("txn_date_updated")
    public String txnDateUpdated;
    @SerializedName("cap_per_visit")
    public Double capPerVisit;
    @SerializedName("via_mednefits")
    public Double viaMednefits;
    @SerializedName("out_of_pocket")
    public Double outOfPocket;

    /**
     * The Parcelable reader calls this with 22 positional arguments in its own read order.
     * Reordering parameters here without changing read would put values into the wrong fields, and
     * same-typed neighbours such as the Double amounts would raise no compile error.
     */
    public Transaction(String txnId, String txnNo, Double txnCapAmt, Double txnWalletAmt, Double txnCashAmt, Double txnTotalAmt, Double txnFeeAmt, String txnClinicName, Integer txnClinicId, String txnServiceId, Integer txnCorpId, Integer txnUserId, String txnDepId, Integer txnInvoiceId, TransactionType txnType, TransactionStatus txnStatus, String txnDateCheckout, String txnDateAdded, String txnDateUpdated, Double capPerVisit, Double viaMednefits, Double outOfPocket) {
        this.txnId = txnId;
        this.txnNo = txnNo;
        this.txnCapAmt = txnCapAmt;
        this.txnWalletAmt = txnWalletAmt;
        this.txnCashAmt = txnCashAmt;
        this.txnTotalAmt = txnTotalAmt;
        this.txnFeeAmt = txnFeeAmt;
        this.txnClinicName = txnClinicName;
        this.txnClinicId = txnClinicId;
        this.txnServiceId = txnServiceId;
        this.txnCorpId = txnCorpId;
        this.txnUserId = txnUserId;
        this.txnDepId = txnDepId;
        this.txnInvoiceId = txnInvoiceId;
        this.txnType = txnType;
        this.txnStatus = txnStatus;
        this.txnDateCheckout = txnDateCheckout;
        this.txnDateAdded = txnDateAdded;
        this.txnDateUpdated = txnDateUpdated;
        this.capPerVisit = capPerVisit;
        this.viaMednefits = viaMednefits;
        this.outOfPocket = outOfPocket;
    }

    public Double getCapPerVisit() {
        return capPerVisit;
    }

    public String getCapPerVisitDisplay(Context context) {
        return CurrencyFormatter.formatAmount(context, capPerVisit);
    }

    public Double getOutOfPocket() {
        return outOfPocket;
    }

    /**
     * Uses R.color.rejected only when isOutOfPocket is true. An amount of 0.0, a negative amount
     * or null all get R.color.gray_700.
     */
    public int getOutOfPocketColor(Context context) {
        if (isOutOfPocket()) {
            return ContextCompat.getColor(context, R.color.rejected);
        } else {
            return ContextCompat.getColor(context, R.color.gray_700);
        }
    }

    /**
     * defaultZeroAmount is passed through to CurrencyFormatter.formatAmount together with
     * outOfPocket, which decides how such amounts are rendered.
     */
    public String getOutOfPocketDisplay(Context context, String defaultZeroAmount) {
        return CurrencyFormatter.formatAmount(context, outOfPocket, defaultZeroAmount);
    }

    /**
     * Formats the amount first, then inserts it as the format argument of the
     * pay_value_to_service_provider string resource.
     */
    public String getOutOfPocketLongDisplay(Context context, String defaultZeroAmount) {
        return context.getString(R.string.pay_value_to_service_provider, getOutOfPocketDisplay(context, defaultZeroAmount));
    }

    /**
     * Pairs with getOutOfPocketColor: the result is VISIBLE only when isOutOfPocket is true and
     * GONE for 0.0, negative or null amounts.
     */
    public int getOutOfPocketVisibility() {
        return isOutOfPocket() ? View.VISIBLE : View.GONE;
    }

    public String getTxnClinicName() {
        return txnClinicName;
    }

    public String getTxnDateCheckoutDisplay() {
        // Passes the raw txnDateCheckout string, including null, to CurrencyFormatter.formatDate
        // together with DateFormats.parseFormat and DateFormats.displayFormat.
        return CurrencyFormatter.formatDate(this.txnDateCheckout, DateFormats.parseFormat, DateFormats.displayFormat);
    }

    public String getTxnId() {
        return txnId;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public TransactionStatus getTxnStatus() {
        return txnStatus;
    }

    public Double getTxnTotalAmt() {
        return txnTotalAmt;
    }

    public String getTxnTotalAmtDisplay(Context context, String defaultZeroAmount) {
        return CurrencyFormatter.formatAmount(context, txnTotalAmt, defaultZeroAmount);
    }

    public Double getViaMednefits() {
        return viaMednefits;
    }

    public String getViaMednefitsDisplay(Context context, String defaultZeroAmount) {
        return CurrencyFormatter.formatAmount(context, viaMednefits, defaultZeroAmount);
    }

    /**
     * The null check comes first so unboxing in the comparison cannot throw. For example,
     * outOfPocket 0.0 gives false, -2.0 gives false and 3.5 gives true.
     */
    public boolean isOutOfPocket() {
        return this.getOutOfPocket() != null && this.getOutOfPocket() > 0.;
    }
}
