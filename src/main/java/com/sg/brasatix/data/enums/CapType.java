/*
 * Lists cap kinds that Gson reads and writes by snake_case strings such as "monthly_cap". Category
 * and visit caps each come as a panel and non-panel pair.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import companion.Companion;
import kotlin.enums.EnumEntriesKt;

public enum CapType {
    @SerializedName("category_panel_cap")
    CATEGORY_PANEL_CAP,
    @SerializedName("monthly_cap")
    MONTHLY_CAP,
    @SerializedName("visit_panel_cap")
    VISIT_PANEL_CAP,
    @SerializedName("scheme_balance")
    SCHEME_BALANCE,
    @SerializedName("enterprise")
    ENTERPRISE,
    @SerializedName("no_cap")
    NO_CAP,
    @SerializedName("category_non_panel_cap")
    CATEGORY_NON_PANEL_CAP,
    @SerializedName("visit_non_panel_cap")
    VISIT_NON_PANEL_CAP,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Exposes one shared Companion instance as a static field, in the way Kotlin exposes a
     * companion object.
     */
    public static final Companion Companion = new Companion();
}
