package com.sg.brasatix.ui.login;

import kotlin.enums.a_2;

public enum LoginCountry {
    SINGAPORE,
    MALAYSIA,
    /**
     * NULL is an ordinary constant, not Java null, so compare against LoginCountry.NULL.
     */
    NULL;

    private static final enums.EnumEntryList $ENTRIES = a_2.a(values());
}
