package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum ColorEnum {
    @SerializedName("BLACK")
    BLACK,
    @SerializedName("GREEN")
    GREEN,
    @SerializedName("YELLOW")
    YELLOW,
    ;

    private static final I9.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
