/*
 * A serializable body that pairs a merchant id, message and code with three lists of regex
 * strings; enabled defaults to false.
 */
package com.lorrara.checkout.core.android.statistics

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorStatisticsIdentityRequest(
    val merchantId: String,
    val msg: String,
    val enabled: Boolean = false,
    val code: String,
    val identityCodesRegexes: List<String>,
    val paymentCodesRegexes: List<String>,
    val legacyPaymentCodesRegexes: List<String>
)
