package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum ColorEnum {
    @b_2("BLACK")
    BLACK,
    @b_2("GREEN")
    GREEN,
    @b_2("YELLOW")
    YELLOW,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
