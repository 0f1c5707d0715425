/*
 * Holds rollover settings parsed by Gson: the claim end date as a raw string and a nullable flag.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class SchemeRollover(
    @SerializedName( "rollover_claim_end_date" ) val rolloverClaimEndDate: String?,
    @SerializedName( "is_delayed_claim_submission_enabled" ) val delayedClaimSubmissionEnabled: Boolean?,
)
