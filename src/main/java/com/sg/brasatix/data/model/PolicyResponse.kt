package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Policy summary together with its coverage documents.
 */
data class PolicyResponse(
    @SerializedName("has_policy") val hasPolicy: Boolean?,
    @b_2 ("title") val title: String?,
    @b_2 ("content") val content: String?,
    @b_2 ("content_short") val contentShort: String?,
    @b_2 ("button_text") val buttonText: String?,
    @b_2 ("button_url") val buttonUrl: String?,
    @b_2 ("coverage") val coverage: List<PolicyCoverage>?,
)
