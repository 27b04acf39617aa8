/*
 * Serializable error report tied to a slip id; cause defaults to empty.
 */
package com.lorrara.checkout.android.api.statistics

import kotlinx.serialization.Serializable

@Serializable
data class ErrorStatisticsRequest(
    val slipId: String,
    val msg: String,
    val cause: String = ""
)
