/*
 * Maps a scheme's status strings "0" to "3" to PENDING, ACTIVE, DEACTIVATED and EXPIRED, so each
 * JSON value equals the constant's ordinal.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum SchemeStatus {
    @SerializedName("0")
    PENDING,
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    DEACTIVATED,
    @SerializedName("3")
    EXPIRED,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
