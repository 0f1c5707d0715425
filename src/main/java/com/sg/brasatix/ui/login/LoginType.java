package com.sg.brasatix.ui.login;

import kotlin.enums.a_2;

public enum LoginType {
    /**
     * Declaration order fixes ordinal(), so reordering changes the ordinals of existing values.
     */
    MOBILE_NO,
    NRIC,
    PASSPORT;

    private static final enums.EnumEntryList $ENTRIES = a_2.a(values());
}
