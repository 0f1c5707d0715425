package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

/**
 * The strings start at 1, and no constant has 0, unlike UserStatus and SchemeStatus.
 */
public enum TransactionStatus {
    @b_2("1")
    PENDING,
    @b_2("2")
    COMPLETE,
    @b_2("3")
    CANCEL,
    @b_2("4")
    REFUNDED,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
