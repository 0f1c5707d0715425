/*
 * Pairs the user with the wrapped dependants list; either one may be missing.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class DependantsResponse(

    @SerializedName("user")
    val user: User?,

    @SerializedName("dependants")
    val dependants: Dependants?
)
