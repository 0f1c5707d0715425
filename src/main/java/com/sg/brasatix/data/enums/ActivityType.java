package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * The constants transaction, claim and mc carry the same strings as the ActivityFilterType codes.
 */
public enum ActivityType {
    @b_2("transaction")
    transaction,
    @b_2("claim")
    claim,
    @b_2("adjustment")
    ADJUSTMENT,
    @b_2("initial_balance")
    INITIAL_BALANCE,
    @b_2("rollover_balance")
    ROLLOVER_BALANCE,
    @b_2("rollover_balance_expired")
    ROLLOVER_BALANCE_EXPIRED,
    @b_2("entitlement_reset")
    ENTITLEMENT_RESET,
    @b_2("entitlement_expired")
    ENTITLEMENT_EXPIRED,
    @b_2("mc")
    mc,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
