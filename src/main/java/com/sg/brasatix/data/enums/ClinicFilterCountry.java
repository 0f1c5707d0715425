/*
 * Gives each country filter a string code from getCode, "1" for SINGAPORE and "3" for MALAYSIA;
 * the codes skip a number, so ordinal() cannot stand in for them.
 */
package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

public enum ClinicFilterCountry {
    SINGAPORE("1"),
    MALAYSIA("3"),
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    ClinicFilterCountry(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
