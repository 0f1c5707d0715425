/*
 * Three states, LOADING, SHOW and ERROR, kept in declaration order by $ENTRIES.
 */
package com.sg.brasatix.ui.benefits_detail;

import kotlin.enums.EnumEntriesKt;

public enum NordeZaStatus {
    LOADING,
    SHOW,
    ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    NordeZaStatus() {
    }
}
