package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * Both strings are the lowercase constant names, percentage and fixed.
 */
public enum CoPaymentType {
    @b_2("percentage")
    PERCENTAGE,
    @b_2("fixed")
    FIXED,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
