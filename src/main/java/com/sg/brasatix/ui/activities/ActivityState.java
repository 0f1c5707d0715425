/*
 * Three states, LOADING, LOADED and NONE, with $ENTRIES holding them in declaration order.
 */
package com.sg.brasatix.ui.activities;

import kotlin.enums.EnumEntriesKt;

public enum ActivityState {
    LOADING,
    LOADED,
    NONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ActivityState() {
    }
}
