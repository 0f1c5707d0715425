package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum Sign {
    @b_2("+")
    POSITIVE,
    @b_2("-")
    NEGATIVE,
    /**
     * NOTHING maps to an empty string, so it carries no sign character.
     */
    @b_2("")
    NOTHING,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
