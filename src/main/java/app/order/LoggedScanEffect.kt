/*
 * MealEvent pairing a QrCodeState with the raw qrCode string.
 */
package app.order

import app.order.model.QrCodeState

data class LoggedScanEffect(
    val qrCheckData: QrCodeState,
    val qrCode: String
) : MealEvent
