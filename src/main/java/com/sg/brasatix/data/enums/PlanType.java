package com.sg.brasatix.data.enums;

import Z4.b_2;

import kotlin.enums.EnumEntriesKt;

public enum PlanType {
    /**
     * Each entry also has an alternate string with spaces and capitals. MEDPACKAGE repeats
     * medPackage for both.
     */
    @b_2(value = "basic_plan", alternate = "Basic Plan")
    BASIC_PLAN,
    @b_2(value = "enterprise", alternate = "Enterprise")
    ENTERPRISE,
    @b_2(value = "out_of_pocket", alternate = "Out of Pocket")
    OUT_OF_POCKET,
    @b_2(value = "medPackage", alternate = "medPackage")
    MEDPACKAGE,

    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
