package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/** The member's past clinic-search keywords, newest first. */
data class SearchHistoryResponse(
    @SerializedName("search_history") val searchHistory: List<String>?,
)
