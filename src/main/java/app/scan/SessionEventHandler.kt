/*
 * Checks a scanned QR code in the view model's scope, passing each state the scan emits to
 * ScanStateHandler.
 */
package app.scan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SessionEventHandler(
    sessionViewModel: SessionViewModel,
    qrCode: String
) {
    sessionViewModel.viewModelScope.launch {
        // Read once, before scanning; the same value goes to scanQrCode and to the collector.
        val isRegistered = sessionViewModel.sessionRepository.isLoggedInBlocking()
        sessionViewModel.sessionStore
            .scanQrCode(
                qrCode,
                isRegistered,
                null
            )
            .collect(ScanStateHandler(sessionViewModel, isRegistered, qrCode))
    }
}
