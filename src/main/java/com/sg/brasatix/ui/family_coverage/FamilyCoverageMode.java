/*
 * Defines the two modes, REGISTER and SWITCH, plus an EnumEntries list of both.
 */
package com.sg.brasatix.ui.family_coverage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FamilyCoverageMode {
    REGISTER,
    SWITCH;

    private static final EnumEntries<FamilyCoverageMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
