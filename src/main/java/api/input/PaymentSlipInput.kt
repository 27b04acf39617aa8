/*
 * Identifies a payment slip of an order; restaurantId is omitted unless given.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class PaymentSlipInput(
    val orderNo: String,
    val orderType: OrderType,
    val paymentSlipId: String,
    val restaurantId: Optional<String?> = Optional.Absent,
)
