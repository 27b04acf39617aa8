/*
 * Event for a scan made while logged in: its check result plus the raw code.
 */
package app.scan

import app.order.model.QrCodeState

data class LoggedScanEffect(val qrCheckData: QrCodeState, val qrCode: String) : ViewEventHandler
