/*
 * Serializable network error report; the payment slip id is serialized under the name slipId.
 */
package app.statistics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorStatisticsNetwork(
    val requestUrl: String,
    val exception: String,
    @SerialName("slipId") val paymentSlipId: String,
) {
    companion object
}
