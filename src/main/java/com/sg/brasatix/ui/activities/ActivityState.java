package com.sg.brasatix.ui.activities;

import enums.EnumEntryList;

public enum ActivityState {
    LOADING,
    LOADED,
    NONE;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.a_2.a(values());

    ActivityState() {
    }
}
