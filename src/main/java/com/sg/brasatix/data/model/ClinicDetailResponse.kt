package com.sg.brasatix.data.model

import Z4.b_2

/**
 * The payload may be null and must be checked before use.
 */
data class ClinicDetailResponse(
        @b_2("data")
        var data: ClinicDetailData?

)
