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

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
