package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * The strings 0 to 3 match the ordinals 0 to 3 in declaration order.
 */
public enum UserStatus {
    @b_2("0")
    INACTIVE,
    @b_2("1")
    ACTIVE,
    @b_2("2")
    LOGGED_IN,
    @b_2("3")
    REMOVED,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
