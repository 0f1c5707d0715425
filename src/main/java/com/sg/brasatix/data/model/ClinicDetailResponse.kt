/*
 * Gson envelope whose data field holds the clinic detail payload.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class ClinicDetailResponse(
        @SerializedName("data")
        var data: ClinicDetailData?

)
