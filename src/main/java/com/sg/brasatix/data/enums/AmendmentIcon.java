/*
 * Names the icon kinds an amendment can show, mapped by Gson to and from lowercase JSON strings
 * such as "bill" and "misc"; a string outside this set deserializes to null.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum AmendmentIcon {
    @SerializedName("bill")
    BILL,
    @SerializedName("service")
    SERVICE,
    @SerializedName("date")
    DATE,
    @SerializedName("member")
    MEMBER,
    @SerializedName("approved")
    APPROVED,
    @SerializedName("claim")
    CLAIM,
    @SerializedName("clinic")
    CLINIC,
    @SerializedName("misc")
    MISC,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
