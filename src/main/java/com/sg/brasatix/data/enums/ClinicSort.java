/*
 * Holds the two clinic sort orders, each with a code from getCode; NEAREST uses "nearby" while
 * ALPHABETICAL uses its own name in lowercase.
 */
package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

public enum ClinicSort {
    NEAREST("nearby"),
    ALPHABETICAL("alphabetical"),
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    ClinicSort(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
