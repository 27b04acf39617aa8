/*
 * Serializable error report tied to an account; cause defaults to empty.
 */
package app.statistics

import kotlinx.serialization.Serializable

@Serializable
data class ErrorStatisticsAccountRequest(
    val accountId: String,
    val msg: String,
    val cause: String = "",
) {
    companion object
}
