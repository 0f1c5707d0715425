/*
 * Maps plan kinds to JSON, each with a main name and an alternate display form.
 */
package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum PlanType {
    /**
     * alternate lets Gson also accept "Basic Plan" when reading, but writing emits the value, here
     * "basic_plan".
     */
    @SerializedName(value = "basic_plan", alternate = "Basic Plan")
    BASIC_PLAN,
    @SerializedName(value = "enterprise", alternate = "Enterprise")
    ENTERPRISE,
    @SerializedName(value = "out_of_pocket", alternate = "Out of Pocket")
    OUT_OF_POCKET,
    @SerializedName(value = "medPackage", alternate = "medPackage")
    MEDPACKAGE,

    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
