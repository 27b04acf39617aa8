/*
 * Data class holding an account id, name and Long quantity, with Kotlin's data-class equality,
 * hashing and copy.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MealPointAccount(
        val id: String,
        val name: String,
        val quantity: Long
)
