/*
 * Holds one titled group of bill items with a total sent by the server. The total becomes money
 * text through the shared formatPrice helper, using a Context and a currency code.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.custom.formatPrice

data class BillSection(
    @SerializedName("name") val name: String?,
    @SerializedName("items") val items: List<BillSectionItem>?,
    @SerializedName("total_cost") val totalCost: Double?,
    @SerializedName("total_name") val totalName: String?
) {
    /**
     * Passes totalCost unchanged, so formatPrice handles a null total.
     */
    fun getTotalCostFormatted(context: Context, coinCode: String?): String {
        return formatPrice(context, totalCost, coinCode)
    }
}
