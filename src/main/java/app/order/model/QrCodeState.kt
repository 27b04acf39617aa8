package app.order.model

import api.input.QrCodeType

/**
 * Base for QR code states; qrCodeType is fixed at construction.
 */
abstract class QrCodeState(open val qrCodeType: QrCodeType)
