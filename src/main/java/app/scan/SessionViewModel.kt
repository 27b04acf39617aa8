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
import com.google.mlkit.vision.common.InputImage
import android.content.Context
import android.net.Uri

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
                    .addOnCompleteListener { scanner.close() }
            }
        }
    }

    /** The scan page's camera permission: whether it was asked before, and recording that it is asked (SessionManager). */
    fun onPermissionResult(permission: String): Any? = session.hasPermission(permission)

    fun onPermissionDenied(permission: String) = session.requestPermission(permission)

    /** A QR code the camera read is checked; a picked image is analysed for one (as LambdaDispatcher 6 does). */
    fun onScanned(result: Any?) = sendEvent(CheckEvent(result as String))

    fun onImagePicked(context: Context, uri: Uri) = sendEvent(AnalyzeEvent(InputImage.fromFilePath(context, uri)))
}
