package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * This enum has the same names and strings as SchemeMemberStatus, but it is a separate type.
 */
public enum SchemeStatus {
    @b_2("0")
    PENDING,
    @b_2("1")
    ACTIVE,
    @b_2("2")
    DEACTIVATED,
    @b_2("3")
    EXPIRED,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
