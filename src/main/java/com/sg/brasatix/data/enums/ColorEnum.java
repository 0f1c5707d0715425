/*
 * Maps the uppercase JSON strings "BLACK", "GREEN" and "YELLOW" to same-named constants; Gson
 * matches them case-sensitively, so "black" gives null.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum ColorEnum {
    @SerializedName("BLACK")
    BLACK,
    @SerializedName("GREEN")
    GREEN,
    @SerializedName("YELLOW")
    YELLOW,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
