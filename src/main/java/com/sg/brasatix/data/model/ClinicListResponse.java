/*
 * Carries one page of a clinic search result read from JSON: the page count, the provider count,
 * the filter settings and the clinic list. Each field is bound to its snake_case key and read
 * through a getter, and no logic runs beyond the constructor.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

public final class ClinicListResponse {
    /**
     * Both counts are boxed Integers, so a missing key leaves null, and unboxing without a check
     * throws NullPointerException.
     */
    @SerializedName("no_of_pages")
    private final Integer noOfPages;

    @SerializedName("provider_count")
    private final Integer providerCount;

    @SerializedName("filter_setting")
    private final ClinicFilterSetting filterSetting;

    @SerializedName("clinics")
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
