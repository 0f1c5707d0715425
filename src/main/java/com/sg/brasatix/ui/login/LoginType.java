/*
 * Three ways to log in; $ENTRIES keeps them as an immutable list in declaration order.
 */
package com.sg.brasatix.ui.login;

import kotlin.enums.EnumEntriesKt;

public enum LoginType {
    MOBILE_NO,
    NRIC,
    PASSPORT;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
