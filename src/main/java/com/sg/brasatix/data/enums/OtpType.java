/*
 * Lists OTP purposes that Gson reads and writes under their @SerializedName strings.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum OtpType {
    @SerializedName("first_time_login")
    first_time_login,
    @SerializedName("validate_otp")
    validate_otp,
    @SerializedName("update_mobile")
    update_mobile,
    @SerializedName("sms_2fa")
    sms_2fa,
    /**
     * The JSON string "forgot" maps to reset_pass, so this constant's name differs from its JSON
     * value, unlike the other four.
     */
    @SerializedName("forgot")
    reset_pass,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
