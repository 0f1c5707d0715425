/*
 * Gson model of a bill's JSON, mapping snake_case keys to nested objects for the member, the
 * visit, the medical certificate, the billing sections and the transaction summary. Every field is
 * nullable.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class BillDetail(
    @SerializedName("currency") val currency: String?,
    @SerializedName("member_information") val memberInfo: BillMemberInfo?,
    @SerializedName("visit_information") val visitingInfo: BillVisitingInfo?,
    @SerializedName("medical_certificate") val medicalCert: BillMedicalCert?,
    @SerializedName("billing_section") val billSections: List<BillSection>?,
    @SerializedName("transaction_summary") val transactionSummary: BillTransactionSummary?,
)
