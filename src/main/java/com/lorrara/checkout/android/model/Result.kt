package com.lorrara.checkout.android.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires code, msg and data; desc may be absent because it has a default.
 */
@Serializable
data class Result<out T>(
    val code: Int,
    val msg: String,
    val data: T,
    val desc: String = ""
)
