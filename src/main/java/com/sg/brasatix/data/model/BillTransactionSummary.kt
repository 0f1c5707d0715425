/*
 * Holds the totals of a bill: the billed amount and a list of named costs, each of which formats
 * itself. This class formats only billAmount.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.custom.formatPrice

data class BillTransactionSummary(
    @SerializedName("bill_amount") val billAmount: Double?,
    @SerializedName("costs") val costs: List<BillTransactionCost>?,
) {
    fun getBillAmountFormatted(context: Context, coinCode: String?): String {
        return formatPrice(context, billAmount, coinCode)
    }

}
