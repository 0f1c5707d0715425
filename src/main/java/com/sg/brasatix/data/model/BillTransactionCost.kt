/*
 * Holds one named charge in a transaction summary, whose cost is formatted for display with
 * formatPrice and the currency code the caller supplies.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.custom.formatPrice

data class BillTransactionCost(
    @SerializedName("name") val name: String?,
    @SerializedName("cost") val cost: Double?,
) {
    fun getCostFormatted(context: Context, coinCode: String?): String {
        return formatPrice(context, cost, coinCode)
    }
}
