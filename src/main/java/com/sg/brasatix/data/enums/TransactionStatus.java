/*
 * Maps numeric status strings to transaction states, "1" PENDING through "4" REFUNDED; each JSON
 * value is one more than the constant's ordinal.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum TransactionStatus {
    @SerializedName("1")
    PENDING,
    @SerializedName("2")
    COMPLETE,
    @SerializedName("3")
    CANCEL,
    @SerializedName("4")
    REFUNDED,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
