package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum OtpType {
    @b_2("first_time_login")
    first_time_login,
    @b_2("validate_otp")
    validate_otp,
    @b_2("update_mobile")
    update_mobile,
    @b_2("sms_2fa")
    sms_2fa,
    /**
     * reset_pass maps to forgot, which is the same string as PasswordResetType.forgot.
     */
    @b_2("forgot")
    reset_pass,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
