/*
 * Gives each activity filter a fixed string code, returned by getCode: "transaction" for
 * PANEL_TRANSACTIONS, "claim" for NONPANEL_CLAIMS and "mc" for MC.
 */
package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

public enum ActivityFilterType {
    PANEL_TRANSACTIONS("transaction"),
    NONPANEL_CLAIMS("claim"),
    MC("mc"),
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    ActivityFilterType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
