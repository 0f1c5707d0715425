/*
 * Carries one scheme's balance, cap and co-payment details decoded from JSON, and turns them into
 * display text and View visibility values. The parcel constructor and writeToParcel must keep the
 * same field order and presence-flag layout, because reading relies on position alone. The display
 * helpers branch on two switches: enterprise-style plans show amounts as visit counts, and an MYR
 * currency uses the myr figure in place of sgd. Each pair of visibility getters is built so that
 * at most one of an amount's currency view and visit view is visible.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.sg.brasatix.R
import com.sg.brasatix.custom.formatOptionalPrice
import com.sg.brasatix.data.enums.CapType
import com.sg.brasatix.data.enums.CoPaymentType
import com.sg.brasatix.data.enums.PlanType

import java.text.DecimalFormat

import util.toCurrency

class CategorySchemeInfo(
    @SerializedName("scheme_name")
    val schemeName: String?,
    @SerializedName("scheme_balance")
    val schemeBalance: CapAmount?,
    @SerializedName("plan_type")
    val planType: PlanType?,
    @SerializedName("cap_type")
    val capType: CapType?,
    @SerializedName("cap_amount")
    val capAmount: CapAmount?,
    @SerializedName("is_delayed_claim")
    val delayedClaim: Boolean?,
    @SerializedName("co_payment_label")
    val coPaymentLabel: String?,
    @SerializedName("co_payment_type")
    val coPaymentType: CoPaymentType?,
    @SerializedName("co_payment_value")
    val coPaymentValue: CapAmount?,
    @SerializedName("visit_balance")
    val visitBalance: Int?,
    @SerializedName("visit_balance_show")
    val visitBalanceShow: Boolean?,
    @SerializedName("warning")
    val warning : Warning?

) : Parcelable {
    // Each nullable field is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else CapAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PlanType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else CapType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else CapAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else CoPaymentType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else CapAmount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) Warning.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Strings are written bare because writeString carries null itself, while every other field
     * gets a 1 or 0 flag first. Enums are written by name and read back through valueOf, so the
     * constant names must stay in step on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeName)
        if (schemeBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schemeBalance.writeToParcel(parcel, flags)
        }
        if (planType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(planType.name)
        }
        if (capType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(capType.name)
        }
        if (capAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            capAmount.writeToParcel(parcel, flags)
        }
        // A Boolean takes two ints, the flag and then 1 or 0, and the reader treats any nonzero
        // value as true.
        if (delayedClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delayedClaim) 1 else 0)
        }
        parcel.writeString(coPaymentLabel)
        if (coPaymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(coPaymentType.name)
        }
        if (coPaymentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coPaymentValue.writeToParcel(parcel, flags)
        }
        if (visitBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitBalance)
        }
        if (visitBalanceShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visitBalanceShow) 1 else 0)
        }
        if (warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            warning.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasCoPayment() = coPaymentLabel != null

    fun isCoPaymentPercentage() = coPaymentType == CoPaymentType.PERCENTAGE

    fun hasWarning() = warning != null

    /**
     * For a percentage type the sgd field holds the percent figure, formatted with up to three
     * decimals and a literal sign: 12.5 becomes "12.5%", 10.0 becomes "10%", and a missing value
     * gives an empty string. Other types format money through toCurrency, taking myr when the
     * currency is MYR and sgd for any other or null currency type.
     */
    fun getCoPaymentValue(currencyType: CurrencyType?): String {
        return if (coPaymentType == CoPaymentType.PERCENTAGE) {
            coPaymentValue?.sgd?.let { DecimalFormat("#.###'%'").format(it) } ?: ""
        } else {
            if (currencyType?.currency == "MYR") {
                (coPaymentValue?.myr).toCurrency()
            } else {
                (coPaymentValue?.sgd).toCurrency()
            }
        }.toString()
    }

    /**
     * Uses the plural only above one: 2.0 gives the visits string, while 1.0, 0.5 or a missing
     * balance gives visit. The next two methods follow the same rule for the cap amount and for
     * the integer visit balance.
     */
    fun visitBalanceText(context: Context) = if ((schemeBalance?.visit ?: 0.00) > 1) {
        context.getString(R.string.visits)
    } else {
        context.getString(R.string.visit)
    }

    fun visitCapText(context: Context) = if ((capAmount?.visit ?: 0.00) > 1) {
        context.getString(R.string.visits)
    } else {
        context.getString(R.string.visit)
    }

    fun visitCapBalanceText(context: Context) = if ((visitBalance ?: 0) > 1) {
        context.getString(R.string.visits)
    } else {
        context.getString(R.string.visit)
    }

    /**
     * MEDPACKAGE plans count as enterprise too, so every visit-count branch below applies to them.
     */
    fun isEnterprise() =planType == PlanType.ENTERPRISE || planType == PlanType.MEDPACKAGE

    /**
     * A missing or all-null balance shows not_available. Enterprise plans show the visit count
     * truncated toward zero, so 3.7 shows "3", and they fall back to not_available when visit is
     * null. Other plans format the myr or sgd price.
     */
    fun getSchemeBalanceValue(context: Context, currencyType: CurrencyType?): String {
        return if (schemeBalance == null || schemeBalance.isAllNull()) {
            context.getString(R.string.not_available)
        } else {
            if (isEnterprise()){
                schemeBalance.visit?.toInt()?.toString() ?: context.getString(R.string.not_available)
            }else {
                if (currencyType?.currency == "MYR") {
                    formatOptionalPrice(context, schemeBalance.myr)
                } else {
                    formatOptionalPrice(context, schemeBalance.sgd)
                }
            }
        }
    }

    /**
     * Also shows not_available when the cap type is SCHEME_BALANCE, whatever the amount. An
     * enterprise plan with a VISIT_NON_PANEL_CAP cap shows a price rather than a visit count,
     * matching the visibility getters below.
     */
    fun getCapAmountValue(context: Context, currencyType: CurrencyType?): String {
        return if (capAmount == null || capAmount.isAllNull() || capType == CapType.SCHEME_BALANCE) {
            context.getString(R.string.not_available)
        } else {
            if (isEnterprise() && !isCapPerVisit()){
                capAmount.visit?.toInt()?.toString() ?: context.getString(R.string.not_available)
            }else {
                if (currencyType?.currency == "MYR") {
                    formatOptionalPrice(context, capAmount.myr)
                } else {
                    formatOptionalPrice(context, capAmount.sgd)
                }
            }
        }
    }

    /**
     * A null balance, unlike an all-null one, hides neither view: the currency view shows for
     * non-enterprise plans and the visit view for enterprise ones.
     */
    fun getShowSchemeBalanceCurrency() =if ((schemeBalance != null && schemeBalance.isAllNull()) || isEnterprise()) View.GONE else View.VISIBLE
    fun getShowSchemeBalanceVisit() =if ((schemeBalance != null && schemeBalance.isAllNull()) || !isEnterprise()) View.GONE else View.VISIBLE
    /**
     * The per-visit cap moves an enterprise plan onto the currency view: with ENTERPRISE and
     * VISIT_NON_PANEL_CAP, the currency view is VISIBLE and the visit view is GONE.
     */
    fun getShowCapAmountCurrency() = if ((capAmount != null && capAmount.isAllNull()) || (isEnterprise()&& !isCapPerVisit())) View.GONE else View.VISIBLE
    fun getShowCapAmountVisit() = if ((capAmount != null && capAmount.isAllNull()) || !isEnterprise() || isCapPerVisit())View.GONE else View.VISIBLE

    fun getVisitCapBalance(context: Context) = visitBalance?.toString() ?: context.getString(R.string.not_available)

    /**
     * Only the non-panel visit cap counts here, so VISIT_PANEL_CAP keeps an enterprise plan on the
     * visit-count view.
     */
    private fun isCapPerVisit() = capType == CapType.VISIT_NON_PANEL_CAP

    /**
     * The run block only scopes the call, and the when still reads the capType property. A null
     * cap type, or any constant not listed, falls to else and shares the visits_for label.
     */
    fun getCapType(context: Context) :String{
        return capType.run {
            when (capType) {
                CapType.CATEGORY_NON_PANEL_CAP, CapType.CATEGORY_PANEL_CAP -> {
                    context.getString(R.string.entitled_for)
                }
                CapType.MONTHLY_CAP -> {
                    context.getString(R.string.monthly_benefits)
                }
                CapType.SCHEME_BALANCE -> {
                    context.getString(R.string.remaining_for)
                }
                CapType.VISIT_NON_PANEL_CAP,CapType.VISIT_PANEL_CAP -> {
                    context.getString(R.string.visits_for)
                }
                else ->{
                    context.getString(R.string.visits_for)
                }
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<CategorySchemeInfo> {
        override fun createFromParcel(parcel: Parcel): CategorySchemeInfo {
            return CategorySchemeInfo(parcel)
        }

        override fun newArray(size: Int): Array<CategorySchemeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
