/*
 * Carries one claim as the e-claim form collects it, as a Parcelable so it can be passed between
 * Android components. Its derived getters pull the ids the API needs out of the nested user,
 * category and currency objects, and reformat the visit date. The companion invoke takes the
 * form's field names and passes them on by position, so nationality becomes defaultCurrency.
 */
package com.sg.brasatix.data.model

import android.os.Parcelable
import app.phone.DateTimeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElrivioData(
    val registerUser: ElrivioUser,
    val category: Category,
    val visitDate: String,
    val provider: String,
    val remark: String?,
    val defaultCurrency: String,
    val currencyType: CurrencyType,
    val claimAmount: Double,
    val scheme: CategorySchemeInfo,
    val claimId: String?,
    val claimNo: String?,
) : Parcelable {
    val dependantId get() = registerUser.depId
    val claimCategoryId get() = category.categoryId
    val claimCountryId get() = currencyType.id
    /**
     * Null when parseZonedDateTime returns null for visitDate; otherwise the parsed date
     * reformatted with formatApi.
     */
    val visitDateApi
        get() = DateTimeUtils.parseZonedDateTime(visitDate)?.let { DateTimeUtils.formatApi(it) }


    companion object {
        /** A claim as the e-claim form builds it, under the names the form gives its fields. */
        operator fun invoke(
            user: ElrivioUser,
            category: Category,
            dateOfVisit: String,
            provider: String,
            remarks: String?,
            nationality: String,
            currencyType: CurrencyType,
            amount: Double,
            scheme: CategorySchemeInfo,
            id: String?,
            claimNo: String?,
        ) = ElrivioData(user, category, dateOfVisit, provider, remarks, nationality, currencyType, amount, scheme, id, claimNo)
    }
}
