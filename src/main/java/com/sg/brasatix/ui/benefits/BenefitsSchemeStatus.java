package com.sg.brasatix.ui.benefits;

import enums.EnumEntryList;

public enum BenefitsSchemeStatus {
    LOADING,
    EMPTY,
    NOT_EMPTY,
    ERROR;

    /**
     * Entry list made once from values(); it follows declaration order.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.a_2.a(values());

    BenefitsSchemeStatus() {
    }
}
