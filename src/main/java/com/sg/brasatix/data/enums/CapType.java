package com.sg.brasatix.data.enums;

import Z4.b_2;

import companion.Companion;
import kotlin.enums.EnumEntriesKt;

/**
 * Category and visit caps each come in panel and non-panel pairs. The string enterprise is also
 * used by PlanType.ENTERPRISE.
 */
public enum CapType {
    @b_2("category_panel_cap")
    CATEGORY_PANEL_CAP,
    @b_2("monthly_cap")
    MONTHLY_CAP,
    @b_2("visit_panel_cap")
    VISIT_PANEL_CAP,
    @b_2("scheme_balance")
    SCHEME_BALANCE,
    @b_2("enterprise")
    ENTERPRISE,
    @b_2("no_cap")
    NO_CAP,
    @b_2("category_non_panel_cap")
    CATEGORY_NON_PANEL_CAP,
    @b_2("visit_non_panel_cap")
    VISIT_NON_PANEL_CAP,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();
}
