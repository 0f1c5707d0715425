package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

/**
 * There are only two constants, with strings 1 and 2, and 0 has no constant.
 */
public enum ClaimVerifiedStatus {
    /**
     * 1 is for agree i.e. value is 1 when the user agrees to the claim.
     */
    @SerializedName("1")
    ACCEPTED,

    /**
     * 2 is for disagree i.e. value is 2 when the user disagrees to the claim.
     */
    @SerializedName("2")
    DECLINED;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
