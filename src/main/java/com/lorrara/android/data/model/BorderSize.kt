/*
 * Immutable set of four side integers, each paired with a rate string, plus h and w, read and
 * written through Moshi.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BorderSize(
    val bottom: Int,
    val bottomRate: String,
    val h: Int,
    val left: Int,
    val leftRate: String,
    val right: Int,
    val rightRate: String,
    val top: Int,
    val topRate: String,
    val w: Int,
)
