package app.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.order.model.FaceDetectTips
import app.ui5.detectFaces
import com.lorrara.android.R
import java.io.ByteArrayOutputStream

/**
 * The add-face screen's camera analyzer: looks for one face in each frame (Android's face
 * detector), and hands the first frame with a centred face on as a Base64 JPEG, or a tip when
 * there is none. After a capture it pauses until [paused] is cleared again.
 */
class FaceAnalyzer(
    val onCaptured: (String) -> Unit,
    val onTips: (FaceDetectTips) -> Unit,
) : ImageAnalysis.Analyzer {

    @Volatile
    var paused = false

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun analyze(image: ImageProxy) {
        try {
            if (paused) return
            val rotation = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
            val frame = image.toBitmap()
            val upright = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, rotation, true)
            // The platform detector reads RGB_565 bitmaps of even width only.
            val evenWidth = upright.width and 1.inv()
            val scan = Bitmap.createBitmap(upright, 0, 0, evenWidth, upright.height).copy(Bitmap.Config.RGB_565, false)
            if (detectFaces(scan, scan.width, scan.height).isEmpty()) {
                mainHandler.post { onTips(FaceDetectTips(R.string.scan_tips_no_face, R.string.scan_face_tips1)) }
                return
            }
            paused = true
            val jpeg = ByteArrayOutputStream()
            upright.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            val encoded = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
            mainHandler.post { onCaptured(encoded) }
        } finally {
            image.close()
        }
    }
}
