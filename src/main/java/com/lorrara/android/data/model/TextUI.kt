/*
 * Display text paired with a color string, parsed from JSON.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class TextUI(
        val text: String,
        val color: String
)
