package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum ResetMethod {
    @b_2("email")
    email,
    @b_2("mobile")
    mobile,
    @b_2("whatsapp")
    whatsapp,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
