/*
 * Tells Gson how a co-payment is expressed, as "percentage" or "fixed", mapping each JSON string
 * to its constant.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum CoPaymentType {
    @SerializedName("percentage")
    PERCENTAGE,
    @SerializedName("fixed")
    FIXED,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
