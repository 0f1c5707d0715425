/*
 * Holds the two password reset kinds, "forgot" and "upgrade", whose Gson JSON strings match the
 * lowercase constant names.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum PasswordResetType {
    @SerializedName("forgot")
    forgot,
    @SerializedName("upgrade")
    upgrade,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
