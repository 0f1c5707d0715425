/*
 * Maps the JSON sign symbols "+" and "-" to POSITIVE and NEGATIVE.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum Sign {
    @SerializedName("+")
    POSITIVE,
    @SerializedName("-")
    NEGATIVE,
    /**
     * NOTHING stands for the empty JSON string, so an unsigned value still maps to a constant
     * rather than to null.
     */
    @SerializedName("")
    NOTHING,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
