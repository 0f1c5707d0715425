/*
 * Three search states, START, SEARCHED and SEARCHING, with $ENTRIES listing them in declared
 * order.
 */
package com.sg.brasatix.ui.clinic_search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClinicSearchState {
    START,
    SEARCHED,
    SEARCHING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
