package app.scan

import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.SessionManager
import app.scan.ScanCallback
import app.errors.BaseViewModel
import app.errors.Event
import app.invitation.InvitationRepository
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

class SessionViewModel(
    val session: SessionManager,
    val sessionStore: ScanRepository,
    val sessionRepository: AuthManager,
    val inviteRepository: InvitationRepository
) : BaseViewModel<ViewStateHandler, ScanState, Event>() {
    /**
     * Starts with an empty result and the flag off.
     */
    /** The QR check collector's name for [sessionRepository]. */
    val authManager: AuthManager get() = sessionRepository

    override fun buildState(): ScanState = ScanState(EmptyResultState, false)

    override fun handleEvent(event: ViewStateHandler) {
        when (event) {
            is CheckEvent -> {
                // Returns at once; the lookup runs later in viewModelScope.
                SessionEventHandler(this, event.qrCode)
            }

            is AnalyzeEvent -> {
                val image = event.image
                // A QR-only scanner client is built for every AnalyzeEvent; results go to
                // ScanResultHandler, failures back to this view model.
                val scanner = BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
                )
                scanner.process(image)
                    .addOnSuccessListener(ScanCallback(ScanResultHandler(this, 2), 3))
                    .addOnFailureListener(ScanCallback(this, 4))
            }
        }
    }
}
