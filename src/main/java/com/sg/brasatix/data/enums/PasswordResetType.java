package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum PasswordResetType {
    /**
     * The string forgot is also the one used by OtpType.reset_pass.
     */
    @b_2("forgot")
    forgot,
    @b_2("upgrade")
    upgrade,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
