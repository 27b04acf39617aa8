/*
 * Holds a delivery address's id, code and name as required strings.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAddress(
    val id: String,
    val code: String,
    val name: String
)
