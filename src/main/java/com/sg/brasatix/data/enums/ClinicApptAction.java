package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * The strings run from 1 to 4 in declaration order, not from 0 to 3.
 */
public enum ClinicApptAction {
    @b_2("1")
    CALL,
    @b_2("2")
    CUSTOM_URL,
    @b_2("3")
    WEBSITE,
    @b_2("4")
    WHATSAPP,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
