/*
 * Gson model of a diagnosis name and code, with helpers that format the code through a string
 * resource and hide its view when the code is null or empty.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import android.view.View
import com.sg.brasatix.R

data class BillDiagnosis(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
) {
    fun getCodeFormat(context: Context): String = context.getString(R.string.format_bill_claim_code, code)

    val codeVisibility: Int get() = if (code.isNullOrEmpty()) View.GONE else View.VISIBLE
}
