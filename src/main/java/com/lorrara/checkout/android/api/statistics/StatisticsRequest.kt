/*
 * Generic serializable statistics envelope that wraps a payload of any type T with a package name,
 * timestamp and optional user and message.
 */
package com.lorrara.checkout.android.api.statistics

import kotlinx.serialization.Serializable

@Serializable
data class StatisticsRequest<T>(
    val pn: String,
    val ver: String = "",
    val pt: Int,
    val t: String = "error",
    val user: String = "",
    val msg: String = "",
    val time: Long,
    val payload: T,
) {
    /**
     * Pins ver, pt to 2 and t to "error", so callers supply only pn, user, msg, time and payload.
     */
    constructor(pn: String, user: String, msg: String, time: Long, payload: T) : this(
        pn, "1.6.0-0.32.13", 2, "error", user, msg, time, payload
    )
}
