/*
 * Holds one line of a bill section: name, quantity text and cost from JSON. It adds a display form
 * of the subtext and formats the cost through formatPrice.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.sg.brasatix.custom.formatPrice

data class BillSectionItem(
    @SerializedName("name") val name: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("cost") val cost: Double?,
) {
    /**
     * Replaces every literal "&middot;" entity text with one character; a null subtext stays null.
     */
    val subtextDisplay: String?
        get() {
            // The getter computes this each time it is read and never stores it, so the
            // replacement runs on every access.
            var result = subtext
            if (result != null){
                result = result.replace("&middot;","\u2981")
            }
            return result
        }
    /**
     * Passes cost to formatPrice as it is, even when null, together with the caller's coinCode.
     */
    fun getCostFormatted(context: Context, coinCode: String?): String {
        return formatPrice(context, cost, coinCode)
    }
}
