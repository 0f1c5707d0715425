/*
 * Gson target for branding: two optional logo strings and a background colour string.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class WhitelabelData (
    @SerializedName("login_logo") val loginLogo: String?,
    @SerializedName("landing_logo") val landingLogo: String?,
    @SerializedName("bg_color") val bgColor: String
)
