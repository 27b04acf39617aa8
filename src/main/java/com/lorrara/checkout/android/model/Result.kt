package com.lorrara.checkout.android.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires code and msg; desc may be absent because it has a default. A failure's data is null,
 * which the client's json (coerceInputValues) reads as this default, so that its msg can be read.
 */
@Serializable
data class Result<out T>(
    val code: Int,
    val msg: String,
    @Suppress("UNCHECKED_CAST") val data: T = null as T,
    val desc: String = ""
)
