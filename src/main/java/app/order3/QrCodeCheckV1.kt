/*
 * Carries a QR check outcome as a command, the code's type, and business and view data kept as
 * strings.
 */
package app.order3

import api.input.QrCodeCheckResultCommand
import api.input.QrCodeType

data class QrCodeCheckV1(
    val bizData: String,
    val command: QrCodeCheckResultCommand,
    val qrCodeType: QrCodeType,
    val viewData: String,
)
