/*
 * Wraps the dependants list found under JSON key "data", which may be null.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class Dependants(
    @SerializedName("data") val data: List<Dependant>?
)
