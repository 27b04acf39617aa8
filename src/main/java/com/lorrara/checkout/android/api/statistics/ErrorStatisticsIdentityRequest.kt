/*
 * Serializable error report naming a merchant, message and code, with identity and payment regex
 * lists; isBff defaults to false.
 */
package com.lorrara.checkout.android.api.statistics

import kotlinx.serialization.Serializable

@Serializable
data class ErrorStatisticsIdentityRequest(
    val merchantId: String,
    val msg: String,
    val isBff: Boolean = false,
    val code: String,
    val identityCodesRegexes: List<String>,
    val paymentCodesRegexes: List<String>
)
