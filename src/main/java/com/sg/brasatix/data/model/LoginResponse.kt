/*
 * Gson data holder for the login reply, carrying the token fields and the reset, two-factor,
 * phone-update and contact flags; every field is nullable, so a key missing from the JSON leaves
 * it null.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * expiresIn is a String, not a number, so any arithmetic on it needs an explicit conversion.
 */
data class LoginResponse (
    @SerializedName("token_type")
    val tokenType: String?,

    @SerializedName("expires_in")
    val expiresIn: String?,

    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("refresh_token")
    val refreshToken: String?,

    @SerializedName("show_reset_password")
    val showResetPassword: Boolean?,

    @SerializedName("force_reset_password")
    val forceResetPassword: Boolean?,

    // 2 fa
    @SerializedName("sms_2fa_enabled")
    val sms2faEnabled: Boolean?,

    @SerializedName("update_phone_no")
    val updatePhoneNo: Boolean?,

    @SerializedName("hasMobile")
    val hasMobile: Boolean?,

    @SerializedName("hasEmail")
    val hasEmail: Boolean?,
)
