package app.auth4

import app.order.model.QrCodeState as QrCheckState

/** A scanned code kept on AuthManager until the user has logged in: its check result and the code. */
data class ScanResult(val qrCheckData: QrCheckState, val qrCode: String)
