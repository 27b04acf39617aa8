package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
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
 * The device's camera, which Robolectric lacks, as the start's host gives it (the camera allowed first, [PermissionDialog]):
 * the user points it at a QR code that holds a text, or at a face. The picture, 640x480 on white (the code made with
 * zxing's encoder; the face a plain drawing: a skin-coloured oval with two dark eyes and a mouth, no photo), goes as one
 * frame (its luminance plane, as a camera's YUV frame has it, and its colours as CameraX's `toBitmap` gives them, whose
 * native conversion the host's JVM can't load) to the analyzer that the page in front set on the ImageAnalysis it bound
 * (kept in `app.scan.ScanScreen.cameraSelector`: the scan page's, the face capture's), on the analyzer's own executor.
 */
object HostCamera {
    private const val WIDTH = 640
    private const val HEIGHT = 480

    /** Shows the bound analyzer one frame of a QR code holding [text]; false when no page has bound the camera. */
    fun point(text: String): Boolean {
        val size = HEIGHT * 3 / 4
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val left = (WIDTH - code.width) / 2
        val top = (HEIGHT - code.height) / 2
        return show(white().apply {
            for (x in 0 until code.width) for (y in 0 until code.height) if (code[x, y]) setPixel(left + x, top + y, Color.BLACK)
        })
    }

    /** Shows the bound analyzer one frame of a drawn face, or with [blank] of the white wall behind it (no face). */
    fun face(blank: Boolean): Boolean = show(white().apply {
        if (blank) return@apply
        val canvas = Canvas(this)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawOval(190f, 80f, 450f, 400f, paint.apply { color = Color.rgb(224, 172, 140) })
        paint.color = Color.rgb(40, 30, 30)
        canvas.drawCircle(270f, 200f, 18f, paint)
        canvas.drawCircle(370f, 200f, 18f, paint)
        canvas.drawOval(280f, 300f, 360f, 330f, paint.apply { color = Color.rgb(150, 50, 50) })
    })

    private fun white() = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    private fun show(picture: Bitmap): Boolean {
        val analysis = ScanScreen.cameraSelector ?: return false
        val analyzer = field(analysis, "mSubscribedAnalyzer") as ImageAnalysis.Analyzer? ?: return false
        val executor = field(analysis, "mSubscribedAnalyzerExecutor") as Executor
        val done = CountDownLatch(1)
        executor.execute { try { analyzer.analyze(Frame(picture)) } finally { done.countDown() } }
        return done.await(60, TimeUnit.SECONDS)
    }

    private fun field(analysis: ImageAnalysis, name: String) =
        ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis)

    private class Frame(private val picture: Bitmap) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(ByteArray(WIDTH * HEIGHT) { i ->
                val pixel = picture.getPixel(i % WIDTH, i / WIDTH)
                ((299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000).toByte()
            })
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
        override fun toBitmap(): Bitmap = picture.copy(Bitmap.Config.ARGB_8888, false)
    }
}
