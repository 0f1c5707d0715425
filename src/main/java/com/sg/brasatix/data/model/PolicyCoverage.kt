/*
 * Holds one coverage document parsed by Gson, with display helpers. One helper fills the
 * field_form string resource with the employee type and policy number, and another picks a PDF or
 * link icon from the type field.
 */
package com.sg.brasatix.data.model

import androidx.core.content.ContextCompat
import com.sg.brasatix.R
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A policy document listed in the coverage of a [PolicyResponse].
 */
data class PolicyCoverage(
    @SerializedName("title") val title: String?,
    @SerializedName("policy_no") val policyNo: String?,
    @SerializedName("employee_type") val employeeType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?
) {
    fun getEmployeeTypePolicyNo(context: Context): String? {
        return context.getString(R.string.field_form, employeeType, policyNo)
    }

    fun getIconDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, if(isPdf()) R.drawable.icon_pdf else R.drawable.icon_link)
    }

    fun isPdf(): Boolean {
        // The match is case-sensitive, so "PDF", null or any other type gets the link icon in
        // getIconDrawable.
        return this.type == "pdf"
    }

}
