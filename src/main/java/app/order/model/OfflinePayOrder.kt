/*
 * Pairs an order number with an identity token that may be null.
 */
package app.order.model

data class OfflinePayOrder(
    val orderNo: String,
    val identityToken: String?,
)
