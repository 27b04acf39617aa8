/*
 * Event for a scan made while logged out: its check result plus the raw code.
 */
package app.scan

import app.order.model.QrCodeState

data class LogoutScanEffect(val qrCheckData: QrCodeState, val qrCode: String) : ViewEventHandler
