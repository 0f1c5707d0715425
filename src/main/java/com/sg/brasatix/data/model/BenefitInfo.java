package com.sg.brasatix.data.model;

import Z4.b_2;

/**
 * Immutable holder for one benefit entry. Any field is null when its key is absent, so check show
 * for null before unboxing it.
 */
public final class BenefitInfo {
    @b_2("show")
    private final Boolean show;

    @b_2("title")
    private final String title;

    @b_2("desc")
    private final String desc;

    @b_2("sub_desc")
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
