package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * This enum uses the same names and 0 to 3 strings as SchemeStatus.
 */
public enum SchemeMemberStatus {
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
