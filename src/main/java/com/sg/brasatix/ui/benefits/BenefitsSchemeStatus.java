/*
 * Four states, LOADING, EMPTY, NOT_EMPTY and ERROR; $ENTRIES lists them in declaration order.
 */
package com.sg.brasatix.ui.benefits;

import kotlin.enums.EnumEntriesKt;

public enum BenefitsSchemeStatus {
    LOADING,
    EMPTY,
    NOT_EMPTY,
    ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BenefitsSchemeStatus() {
    }
}
