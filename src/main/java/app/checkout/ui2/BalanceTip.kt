/*
 * Recharge and refund label texts, each with an optional click action.
 */
package app.checkout.ui2

data class BalanceTip(
    val rechargeText: String,
    val refundText: String,
    val rechargeAction: (() -> Unit)?,
    val refundAction: (() -> Unit)?,
)
