/*
 * Maps numeric JSON strings to appointment actions through Gson: "1" is CALL, "2" CUSTOM_URL, "3"
 * WEBSITE and "4" WHATSAPP.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum ClinicApptAction {
    @SerializedName("1")
    CALL,
    @SerializedName("2")
    CUSTOM_URL,
    @SerializedName("3")
    WEBSITE,
    @SerializedName("4")
    WHATSAPP,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
