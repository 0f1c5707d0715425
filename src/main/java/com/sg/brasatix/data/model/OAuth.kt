/*
 * Holds the token type and the access and refresh tokens, which Gson maps from JSON.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class OAuth(
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?
)
