/*
 * Describes one category group of a scheme and formats its balance and spending for display.
 * Values show as visit counts or as money, depending on a flag the caller passes.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import android.view.View
import com.sg.brasatix.R
import com.sg.brasatix.custom.formatOptionalPrice
import app.util3.CompatUtils

data class SchemeGroup(
    @SerializedName("balance") val balance: Double?,
    @SerializedName("spent") val spent: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("categories") val categories: List<SchemeGroupCategory>?,
    @SerializedName("category_cap") val categoryCap: Double?,
    @SerializedName("visit_cap") val visitCap: List<CategoryVisitCap>?
) {
    /**
     * Non-clinic groups show the balance as currency. Clinic groups show visits: null or 0.0 gives
     * the zero text, otherwise toInt truncates, so 3.5 shows as 3 visits. It reads balance, not
     * categoryCap.
     */
    fun getCategoryCapDisplay(context: Context, isClinic: Boolean): String {
        if (!isClinic) {
            return CompatUtils.formatCurrency(balance)
        } else if (balance == null) {
            return context.getString(R.string.default_display_zero)
        } else if (balance == 0.0) {
            return context.getString(R.string.default_display_zero)
        } else {
            return context.resources.getQuantityString(R.plurals.quantity_visit, balance.toInt(), balance.toInt())
        }
    }

    /**
     * A null spent value shows the not-loaded text. Visit schemes truncate the same way as the cap
     * display, and others use formatOptionalPrice.
     */
    fun getSpentDisplay(context: Context, isVisitScheme: Boolean): String {
        if (spent == null) {
            return context.getString(R.string.scheme_balance_not_loaded)
        }
        val spentResult: String
        if (isVisitScheme) {
            spentResult = if(spent == 0.0) {
                context.getString(R.string.default_display_zero)
            } else context.resources.getQuantityString(
                R.plurals.quantity_visit,
                spent.toInt(),
                spent.toInt()
            )
        } else {
            spentResult = formatOptionalPrice(context, spent)
        }
        return spentResult
    }

    /**
     * True only for a non-null, non-empty list.
     */
    fun hasVisitCap(): Boolean {
        return !(visitCap == null || visitCap.isEmpty())
    }

    /**
     * Depends only on whether categoryCap is present; a cap of zero is still visible.
     */
    fun getCategoryCapVisibility(): Int {
        return if (categoryCap == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
