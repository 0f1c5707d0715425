/*
 * Lists the channels a reset can go through, email, mobile or whatsapp, each read and written by
 * Gson under its own lowercase name.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum ResetMethod {
    @SerializedName("email")
    email,
    @SerializedName("mobile")
    mobile,
    @SerializedName("whatsapp")
    whatsapp,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
