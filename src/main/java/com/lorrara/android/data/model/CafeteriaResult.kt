package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

/**
 * Both fields are required. A missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CafeteriaResult(
    val snowflakeID: String,
    val name: String
) {
    /** The QR login's name for [snowflakeID]. */
    val restaurantUniqueId: String get() = snowflakeID
}
