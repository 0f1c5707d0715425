/*
 * Lists activity kinds that Gson reads and writes by their @SerializedName strings rather than by
 * the constant names, so "initial_balance" in JSON becomes INITIAL_BALANCE.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum ActivityType {
    @SerializedName("transaction")
    transaction,
    @SerializedName("claim")
    claim,
    @SerializedName("adjustment")
    ADJUSTMENT,
    @SerializedName("initial_balance")
    INITIAL_BALANCE,
    @SerializedName("rollover_balance")
    ROLLOVER_BALANCE,
    @SerializedName("rollover_balance_expired")
    ROLLOVER_BALANCE_EXPIRED,
    @SerializedName("entitlement_reset")
    ENTITLEMENT_RESET,
    @SerializedName("entitlement_expired")
    ENTITLEMENT_EXPIRED,
    /**
     * transaction, claim and mc keep lowercase names, and their JSON strings are the same as the
     * codes in ActivityFilterType.
     */
    @SerializedName("mc")
    mc,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
