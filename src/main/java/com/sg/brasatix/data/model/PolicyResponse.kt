package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Policy summary together with its coverage documents.
 */
data class PolicyResponse(
    @SerializedName("has_policy") val hasPolicy: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("content_short") val contentShort: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("button_url") val buttonUrl: String?,
    @SerializedName("coverage") val coverage: List<PolicyCoverage>?,
)
