package com.sg.brasatix.data.model;

import Z4.b_2;

/**
 * One page of the clinic list plus paging totals. Every field stays null when its key is missing,
 * so null-check noOfPages and providerCount before doing arithmetic with them.
 */
public final class ClinicListResponse {
    @b_2("no_of_pages")
    private final Integer noOfPages;

    @b_2("provider_count")
    private final Integer providerCount;

    @b_2("filter_setting")
    private final ClinicFilterSetting filterSetting;

    @b_2("clinics")
    private final ClinicList clinics;

    public ClinicListResponse(Integer noOfPages, Integer providerCount, ClinicFilterSetting filterSetting, ClinicList clinics) {
        this.noOfPages = noOfPages;
        this.providerCount = providerCount;
        this.filterSetting = filterSetting;
        this.clinics = clinics;
    }

    public final ClinicList getClinics() {
        return this.clinics;
    }

    public final ClinicFilterSetting getFilterSetting() {
        return this.filterSetting;
    }

    public final Integer getNoOfPages() {
        return this.noOfPages;
    }

    public final Integer getProviderCount() {
        return this.providerCount;
    }
}
