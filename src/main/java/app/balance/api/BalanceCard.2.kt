package app.balance.api

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so a payload may omit any of them.
 */
@Serializable
data class BalanceCard(
    val balance: Amount,
    val id: String,
    val name: String,
    val type: String,
    val typeDescription: String? = null,
    val allowRecharge: Boolean? = null,
    val allowBalanceRefund: Boolean? = null,
    val activityName: String? = null
)
