/*
 * Holds one scheme group category's coverage, cap and co-payment fields as Gson reads them from
 * JSON, and lets the object pass between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must stay in lockstep. Strings go in declaration order, the three
 * nullable booleans as flag plus value, and the category behind a presence int. Adding, removing
 * or reordering a field means changing both sides the same way.
 */
package com.sg.brasatix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchemeGroupCategory(
    @SerializedName("coverages") val coverages: String?,
    @SerializedName("group_cap_text") val groupCap: String?,
    @SerializedName("is_unlimited") private val isUnlimited: Boolean?,
    @SerializedName("has_panel") val hasPanel: Boolean?,
    @SerializedName("has_non_panel") val hasNonPanel: Boolean?,
    @SerializedName("monthly_shared_cap") val monthlySharedCap: String?,
    @SerializedName("monthly_panel_cap") val monthlyPanelCap: String?,
    @SerializedName("monthly_non_panel_cap") val monthlyNonPanelCap: String?,
    @SerializedName("visit_panel_cap") val visitPanelCap: String?,
    @SerializedName("visit_non_panel_cap") val visitNonPanelCap: String?,
    @SerializedName("co_payment_panel_value") val coPaymentPanel: String?,
    @SerializedName("co_payment_non_panel_value") val coPaymentNonPanel: String?,
    @SerializedName("co_payment_panel_label") val coPaymentPanelLabel: String?,
    @SerializedName("co_payment_non_panel_label") val coPaymentNonPanelLabel: String?,
    @SerializedName("category") val category: Category?
) : Parcelable {

    /**
     * Each has* check tests only for null, so an empty string from the JSON still counts as
     * present.
     */
    fun hasGroupCap() = this.groupCap != null
    /**
     * Returns Boolean?, so callers must treat null (field absent) apart from false.
     */
    fun isUnlimited() = this.isUnlimited
    fun hasPanelCapPerVisit() = this.visitPanelCap != null
    fun hasNonPanelCapPerVisit() = this.visitNonPanelCap != null
    fun hasMonthlySharedCap() = this.monthlySharedCap != null
    fun hasMonthlyPanelCap() = this.monthlyPanelCap != null
    fun hasMonthlyNonPanelCap() = this.monthlyNonPanelCap != null
    fun hasPanelCoPayment() = this.coPaymentPanel != null
    fun hasNonPanelCoPayment() = this.coPaymentNonPanel != null

    /**
     * The written length varies with nulls: a null isUnlimited writes one int 0, while true writes
     * 1 then 1. Every read must branch the same way to stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverages)
        parcel.writeString(groupCap)
        // Nullable booleans: a presence flag, then the value as 1 or 0
        if (isUnlimited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUnlimited) 1 else 0)
        }
        if (hasPanel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPanel) 1 else 0)
        }
        if (hasNonPanel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNonPanel) 1 else 0)
        }
        parcel.writeString(monthlySharedCap)
        parcel.writeString(monthlyPanelCap)
        parcel.writeString(monthlyNonPanelCap)
        parcel.writeString(visitPanelCap)
        parcel.writeString(visitNonPanelCap)
        parcel.writeString(coPaymentPanel)
        parcel.writeString(coPaymentNonPanel)
        parcel.writeString(coPaymentPanelLabel)
        parcel.writeString(coPaymentNonPanelLabel)
        // A presence int guards the nested category so a null one writes only 0 and nothing of
        // Category follows.
        if (this.category != null) {
            parcel.writeInt(1)
            this.category.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SchemeGroupCategory> {
        override fun createFromParcel(parcel: Parcel) = SchemeGroupCategory(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Category.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<SchemeGroupCategory?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchemeGroupCategory> = Creator()
    }

}
