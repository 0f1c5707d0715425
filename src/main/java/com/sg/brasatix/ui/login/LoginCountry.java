/*
 * Three login countries, with NULL an ordinary constant; $ENTRIES lists them in order.
 */
package com.sg.brasatix.ui.login;

import kotlin.enums.EnumEntriesKt;

public enum LoginCountry {
    SINGAPORE,
    MALAYSIA,
    NULL;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
