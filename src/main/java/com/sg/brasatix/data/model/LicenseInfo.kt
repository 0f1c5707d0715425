package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * One third-party library in the open-source licence list (res/raw/licenses.json): its name, its
 * licence and where to read it.
 */
data class LicenseInfo(
    @SerializedName("name")    val name: String?,
    @SerializedName("license") val license: String?,
    @SerializedName("url")     val url: String?,
)
