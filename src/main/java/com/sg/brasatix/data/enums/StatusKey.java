package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * Strings are lowercase snake_case, except CLAIM_NOT_EDITABLE, which is uppercase like its
 * constant. first_time_login and validate_otp also appear as OtpType strings.
 */
public enum StatusKey {
    @b_2("first_time_login")
    FIRST_TIME_LOGIN,
    @b_2("unregistered_member")
    UNREGISTERED_MEMBER,
    @b_2("user_exists")
    USER_EXISTS,
    @b_2("validate_otp")
    VALIDATE_OTP,
    @b_2("invalid_password")
    INVALID_PASSWORD,
    @b_2("otp_sent")
    OTP_SENT,
    @b_2("user_phone_no_verified_successfully")
    USER_PHONE_NO_VERIFIED_SUCCESSFULLY,
    @b_2("user_password_saved_successfully")
    USER_PASSWORD_SAVED_SUCCESSFULLY,
    @b_2("user_phone_no_added")
    USER_PHONE_NO_ADDED,
    @b_2("password_reset_sent_successfully")
    PASSWORD_RESET_SENT_SUCCESSFULLY,
    @b_2("register_success")
    REGISTER_SUCCESS,
    @b_2("user_favourite_deleted_successfully")
    USER_FAVOURITE_DELETED_SUCCESSFULLY,
    @b_2("user_favourite_added_successfully")
    USER_FAVOURITE_ADDED_SUCCESSFULLY,
    @b_2("password_reset_failed")
    PASSWORD_RESET_FAILED,
    //claim key
    @b_2("CLAIM_NOT_EDITABLE")
    CLAIM_NOT_EDITABLE,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
