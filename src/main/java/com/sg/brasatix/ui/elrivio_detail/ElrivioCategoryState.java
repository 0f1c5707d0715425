/*
 * Three category states, DISABLED, ENABLED and NO_CATEGORY; $ENTRIES lists values() in declaration
 * order.
 */
package com.sg.brasatix.ui.elrivio_detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ElrivioCategoryState {
    DISABLED,
    ENABLED,
    NO_CATEGORY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
