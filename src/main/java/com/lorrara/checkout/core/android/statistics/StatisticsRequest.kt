/*
 * A generic serializable envelope that wraps a payload of any type with package, version, type,
 * user, message and time fields.
 */
package com.lorrara.checkout.core.android.statistics

import kotlinx.serialization.Serializable

@Serializable
internal data class StatisticsRequest<T>(
    val pn: String,
    val pnSuffix: String = "",
    val version: Int,
    val type: String = "error",
    val user: String = "",
    val msg: String = "",
    val time: Long,
    val payload: T
) {
    /**
     * A shorthand constructor that sets pnSuffix to empty, version to 2 and type to error.
     */
    constructor(pn: String, user: String, msg: String, time: Long, payload: T) : this(pn, "", 2, "error", user, msg, time, payload)
}
