package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum AmendmentIcon {
    @b_2("bill")
    BILL,
    @b_2("service")
    SERVICE,
    @b_2("date")
    DATE,
    @b_2("member")
    MEMBER,
    @b_2("approved")
    APPROVED,
    @b_2("claim")
    CLAIM,
    @b_2("clinic")
    CLINIC,
    @b_2("misc")
    MISC,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
