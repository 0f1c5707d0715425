/*
 * Gson model for one landing category, with a nullable numeric id and a nullable name.
 */
package com.sg.brasatix.data.model

import com.google.gson.annotations.SerializedName

data class LandingCategory(
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("category_name") val categoryName: String?
)
