/*
 * Wraps the Gson-parsed "data" list of Scheme entries, which may be null.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class SchemeResponse(
    @SerializedName( "data" ) val data: List<Scheme>?
)
