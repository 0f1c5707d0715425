/*
 * Assigns each device type an integer from getValue, 2 for ANDROID and 3 for HUAWEI, set in the
 * constructor call rather than taken from ordinal().
 */
package com.sg.brasatix.data.enums;

import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    ANDROID(2),
    HUAWEI(3),
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
