/*
 * Three positions a view pager page can take: START, MIDDLE or LAST.
 */
package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

public enum ViewPagerPosition {
    START,
    MIDDLE,
    LAST,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
