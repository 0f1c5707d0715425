package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/** Clinic-search suggestions for a partly typed keyword. */
data class SearchAutocompleteResponse(
    @SerializedName("data") val data: List<String>?,
)
