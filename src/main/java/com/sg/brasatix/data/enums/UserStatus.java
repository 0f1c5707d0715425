/*
 * Maps user status strings "0" to "3" to INACTIVE, ACTIVE, LOGGED_IN and REMOVED through Gson,
 * with each value equal to the ordinal.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum UserStatus {
    @SerializedName("0")
    INACTIVE,
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    LOGGED_IN,
    @SerializedName("3")
    REMOVED,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
