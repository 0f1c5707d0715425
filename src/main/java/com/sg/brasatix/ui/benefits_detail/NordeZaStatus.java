package com.sg.brasatix.ui.benefits_detail;

import enums.EnumEntryList;

public enum NordeZaStatus {
    LOADING,
    SHOW,
    ERROR;

    /**
     * Created once from values(), so entries match the declaration order.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.a_2.a(values());

    NordeZaStatus() {
    }
}
