/*
 * Checks url as a QR code, passing the current login state, and hands each result to
 * MessageHandler.
 */
package evvidor

import api.input.QrCodeCheckScene
import app.flow.MessageHandler

suspend fun ReceiveEvviDorViewModel.loadSession() {
    sessionHelper.scanQrCode(url, sessionRepository.isLoggedInBlocking(), QrCodeCheckScene.RedirectApplication).collect(MessageHandler(this, 1))
}
