package app.order.model

/** A QR check's result under the name the scan collector reads it by. */
typealias QrCodeData = QrCodeState
