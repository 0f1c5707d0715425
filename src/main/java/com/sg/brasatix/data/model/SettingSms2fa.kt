package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

/** The SMS two-factor setting: the company's, the member's own, and whether a phone number is on file. */
data class SettingSms2fa(
    @SerializedName("corp_sms_2fa_enabled") val corpSms2faEnabled: Boolean?,
    @SerializedName("user_sms_2fa_enabled") val userSms2faEnabled: Boolean?,
    @SerializedName("has_phone_no") val hasPhoneNo: Boolean?,
)
