package app.camera

import android.graphics.BitmapFactory
import android.os.Looper
import android.util.Base64
import androidx.camera.core.ImageAnalysis
import app.camera2.executor
import app.order.model.FaceDetectTips
import app.scan.ScanScreen
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.lorrara.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.HostCamera

// The face capture: the face page's analyzer, on the ImageAnalysis it binds, gets the host camera's frames; ML Kit's
// face detector finds the drawn face, which is handed on as a JPEG, and none on the blank wall, which gives the page's tip.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceAnalyzerTest {
    @Test
    fun aFaceIsCapturedAndABlankFrameOnlyTipped() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val captured = mutableListOf<String>()
        val tips = mutableListOf<FaceDetectTips>()
        ScanScreen.cameraSelector = ImageAnalysis.Builder().build().apply {
            setAnalyzer(executor, FaceAnalyzer({ captured += it }, { tips += it }))
        }

        assertTrue(HostCamera.face(blank = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(FaceDetectTips(R.string.scan_tips_no_face, R.string.scan_face_tips1)), tips)
        assertTrue(captured.isEmpty())

        assertTrue(HostCamera.face(blank = false))
        shadowOf(Looper.getMainLooper()).idle()
        val jpeg = Base64.decode(captured.single(), Base64.NO_WRAP)
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size))
        assertEquals(1, tips.size)
    }
}
