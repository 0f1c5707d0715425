/*
 * Turns status keys sent in JSON into constants through Gson. Gson matches each key exactly: lower
 * snake_case for most keys, and upper case for "CLAIM_NOT_EDITABLE". Any other key deserializes to
 * null.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum StatusKey {
    /**
     * FIRST_TIME_LOGIN and VALIDATE_OTP share their JSON strings with OtpType constants, but the
     * two enums are separate types and do not convert into each other.
     */
    @SerializedName("first_time_login")
    FIRST_TIME_LOGIN,
    @SerializedName("unregistered_member")
    UNREGISTERED_MEMBER,
    @SerializedName("user_exists")
    USER_EXISTS,
    @SerializedName("validate_otp")
    VALIDATE_OTP,
    @SerializedName("invalid_password")
    INVALID_PASSWORD,
    @SerializedName("otp_sent")
    OTP_SENT,
    @SerializedName("user_phone_no_verified_successfully")
    USER_PHONE_NO_VERIFIED_SUCCESSFULLY,
    @SerializedName("user_password_saved_successfully")
    USER_PASSWORD_SAVED_SUCCESSFULLY,
    @SerializedName("user_phone_no_added")
    USER_PHONE_NO_ADDED,
    @SerializedName("password_reset_sent_successfully")
    PASSWORD_RESET_SENT_SUCCESSFULLY,
    @SerializedName("register_success")
    REGISTER_SUCCESS,
    @SerializedName("user_favourite_deleted_successfully")
    USER_FAVOURITE_DELETED_SUCCESSFULLY,
    @SerializedName("user_favourite_added_successfully")
    USER_FAVOURITE_ADDED_SUCCESSFULLY,
    @SerializedName("password_reset_failed")
    PASSWORD_RESET_FAILED,
    //claim key
    @SerializedName("CLAIM_NOT_EDITABLE")
    CLAIM_NOT_EDITABLE,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
