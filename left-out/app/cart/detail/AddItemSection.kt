// Not built: CameraX camera2's backward-compatible camera check (the camera factory's capability test, skipped under
// Robolectric) merged by R8 into app/cart/detail/AddItemSection.kt; nothing in the app calls it; see README "Left out".
package app.cart.detail

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import cameracompat.CameraAccess
import android.hardware.camera2.CameraAccessException
import cameracore.CameraCause
import cameracore.CameraCheckException

@Suppress("ReturnCount")
internal fun isBackwardCompatibleCamera(cameraId: String, cameraAccess: CameraAccess): Boolean {
    // Under Robolectric the check is skipped and every camera counts as compatible, so
    // cameraAccess is never queried there.
    if ("robolectric" == Build.FINGERPRINT) return true
    return try {
        val characteristics = cameraAccess.getCharacteristics(cameraId)
        val caps =
            characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        // A missing capabilities array yields false rather than throwing.
        caps?.any { it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE } == true
    } catch (e: CameraAccessException) {
        throw CameraCheckException(CameraCause(e))
    }
}
