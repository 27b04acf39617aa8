/*
 * A serializable error report tied to a slip id, with cause defaulting to empty.
 */
package com.lorrara.checkout.core.android.statistics

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorStatisticsRequest(
    val slipId: String,
    val msg: String,
    val cause: String = ""
)
