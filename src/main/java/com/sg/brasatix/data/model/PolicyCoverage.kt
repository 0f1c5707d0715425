package com.sg.brasatix.data.model

import com.sg.brasatix.R
import compat.ContextDrawableHelper
import Z4.b_2
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A policy document listed in the coverage of a [PolicyResponse].
 */
data class PolicyCoverage(
    @b_2("title") val title: String?,
    @b_2("policy_no") val policyNo: String?,
    @b_2("employee_type") val employeeType: String?,
    @b_2("type") val type: String?,
    @b_2("url") val url: String?
) {
    fun getEmployeeTypePolicyNo(context: Context): String? {
        return context.getString(R.string.field_form, employeeType, policyNo)
    }

    /**
     * Any coverage that isPdf rejects, including a missing type, shows the link icon.
     */
    fun getIconDrawable(context: Context): Drawable? {
        return ContextDrawableHelper.getDrawable(context, if(isPdf()) R.drawable.icon_pdf else R.drawable.icon_link)
    }

    /**
     * Exact, case-sensitive match, so "PDF" or a null type does not count as a PDF.
     */
    fun isPdf(): Boolean {
        return this.type == "pdf"
    }

}
