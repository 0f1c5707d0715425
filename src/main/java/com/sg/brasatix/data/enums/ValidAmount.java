package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

/**
 * These are plain constants with no codes, and EMPTY is kept apart from ZERO.
 */
public enum ValidAmount {
    EMPTY, // when data is empty
    ZERO, // when amount is zero
    VALID, // when amount is valid
    INVALID, // when amount is invalid
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
