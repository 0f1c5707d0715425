/*
 * Holds one benefit entry read from JSON: a visibility flag, a title, a description and a
 * secondary description. Each field is bound by @SerializedName to its JSON key and read through a
 * getter.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

public final class BenefitInfo {
    /**
     * The Boolean is boxed, so a reply without the "show" key leaves it null rather than false.
     */
    @SerializedName("show")
    private final Boolean show;

    @SerializedName("title")
    private final String title;

    @SerializedName("desc")
    private final String desc;

    @SerializedName("sub_desc")
    private final String subDesc;

    public BenefitInfo(Boolean show, String title, String desc, String subDesc) {
        this.show = show;
        this.title = title;
        this.desc = desc;
        this.subDesc = subDesc;
    }


    public final String getDesc() {
        return this.desc;
    }

    public final Boolean getShow() {
        return this.show;
    }

    public final String getSubDesc() {
        return this.subDesc;
    }

    public final String getTitle() {
        return this.title;
    }
}
