package start

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import app.scan.ScanScreen
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The device's back camera, which Robolectric lacks, as the start's host gives it: the user points it at a QR code that
 * holds a text (the camera allowed first, [PermissionDialog]). The code's picture, made
 * with zxing's encoder on a white 640x480 frame, goes as one frame (its luminance plane, as a camera's YUV frame has it)
 * to the analyzer that the scan page set on the ImageAnalysis it bound (`app.scan.ScanScreen.cameraSelector`), on the
 * analyzer's own executor.
 */
object HostCamera {
    private const val WIDTH = 640
    private const val HEIGHT = 480

    /** Shows the bound analyzer one frame of a QR code holding [text]; false when no page has bound the camera. */
    fun point(text: String): Boolean {
        val analysis = ScanScreen.cameraSelector ?: return false
        val analyzer = field(analysis, "mSubscribedAnalyzer") as ImageAnalysis.Analyzer? ?: return false
        val executor = field(analysis, "mSubscribedAnalyzerExecutor") as Executor
        val done = CountDownLatch(1)
        executor.execute { try { analyzer.analyze(Frame(picture(text))) } finally { done.countDown() } }
        return done.await(10, TimeUnit.SECONDS)
    }

    private fun field(analysis: ImageAnalysis, name: String) =
        ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis)

    /** The frame's luminance: white, with the code (black modules, its quiet zone) in the middle. */
    private fun picture(text: String): ByteArray {
        val size = HEIGHT * 3 / 4
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val left = (WIDTH - code.width) / 2
        val top = (HEIGHT - code.height) / 2
        return ByteArray(WIDTH * HEIGHT) { i ->
            val x = i % WIDTH - left
            val y = i / WIDTH - top
            if (x in 0 until code.width && y in 0 until code.height && code[x, y]) 0 else 255.toByte()
        }
    }

    private class Frame(luminance: ByteArray) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(luminance)
            override fun getRowStride() = WIDTH
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = buffer
        }
        private var crop = Rect(0, 0, WIDTH, HEIGHT)
        private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), 0)

        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, WIDTH, HEIGHT) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = HEIGHT
        override fun getWidth() = WIDTH
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): Image? = null
    }
}
