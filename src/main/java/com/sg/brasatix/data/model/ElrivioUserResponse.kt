/*
 * Gson reply holding the main user and their dependants, each an ElrivioUser; either field can be
 * null.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class ElrivioUserResponse(
    @SerializedName("user") val user: ElrivioUser?,
    @SerializedName("dependants") val dependants: List<ElrivioUser>?
)
