package app.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.order.model.FaceDetectTips
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.lorrara.android.R
import java.io.ByteArrayOutputStream

/**
 * The add-face screen's camera analyzer: looks for one face in each frame (ML Kit's face
 * detector, which the tree's ImageAnalyzerHolder also runs), and hands the first frame with a
 * face on as a Base64 JPEG, or a tip when there is none. After a capture it pauses until
 * [paused] is cleared again.
 */
class FaceAnalyzer(
    val onCaptured: (String) -> Unit,
    val onTips: (FaceDetectTips) -> Unit,
) : ImageAnalysis.Analyzer {

    @Volatile
    var paused = false

    private val mainHandler = Handler(Looper.getMainLooper())

    private val detector = FaceDetection.getClient()

    override fun analyze(image: ImageProxy) {
        try {
            if (paused) return
            val rotation = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
            val frame = image.toBitmap()
            val upright = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, rotation, true)
            val faces = try {
                Tasks.await(detector.process(InputImage.fromBitmap(upright, 0)))
            } catch (e: Exception) {
                null
            }
            if (faces.isNullOrEmpty()) {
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
