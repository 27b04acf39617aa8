package api.input

import app.ui5.CellBlockItems

/**
 * identityToken and price are CellBlockItems whose values may be null.
 */
data class CreatePaymentSlipV2Input(
    val identityToken: CellBlockItems<String?>,
    val orderNo: String,
    val orderType: OrderType,
    val price: CellBlockItems<String?>
)
