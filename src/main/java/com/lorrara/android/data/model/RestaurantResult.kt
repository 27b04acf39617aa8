/*
 * Holds a restaurant's id string, name, optional logo and optional list of cuisines.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class RestaurantResult(
        val snowflakeID: String,
        val name: String,
        val logoImage: LogoImage?,
        val cuisines: List<String>?
)
