package api.input

import com.apollographql.apollo.api.Optional

/**
 * identityToken and price are CellBlockItems whose values may be null.
 */
data class CreatePaymentSlipInput(
    val identityToken: Optional<String?>,
    val orderNo: String,
    val orderType: OrderType,
    val price: Optional<String?>
)
