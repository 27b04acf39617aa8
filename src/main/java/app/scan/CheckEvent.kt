/*
 * Data event that carries a scanned QR code string as qrCode.
 */
package app.scan

data class CheckEvent(val qrCode: String) : ViewStateHandler
