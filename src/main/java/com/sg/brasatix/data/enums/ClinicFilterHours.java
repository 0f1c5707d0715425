/*
 * Pairs each opening-hours filter with a code from getCode; CLOSED uses "close", not "closed", and
 * _24_HR uses "is_24_hours".
 */
package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

public enum ClinicFilterHours {
    OPEN("open"),
    CLOSED("close"),
    _24_HR("is_24_hours"),
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    ClinicFilterHours(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
