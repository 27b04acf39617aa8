/*
 * Turns camera frames into a saved face photo. Each frame is only closed during the first second
 * after the analyzer is built. After that, the fragment's shared capturing flag lets one frame at
 * a time through. That frame's YUV planes are converted to ARGB pixels, rotated and flipped into a
 * bitmap, and passed to detectFaces. If faces are found, the bitmap is written as a JPEG into
 * outputDirectory, and onFaceCaptured then receives that file or null.
 */
package app.face.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.lambda.SwitchLambda
import app.ui5.CollectionUtils2
import app.ui5.detectFaces
import io.sentry.instrumentation.file.SentryFileOutputStream
import com.lorrara.android.common.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class FaceDetectionAnalyzer(val fragment: FaceCaptureFragment, val outputDirectory: File, val onFaceCaptured: SwitchLambda) : ImageAnalysis.Analyzer {

    /**
     * Set once, at construction; it marks the start of the one-second warm-up checked in analyze.
     */
    val startTime = System.currentTimeMillis()

    var lastAnalyzedTime = 0L

    @ExperimentalGetImage
    override fun analyze(image: ImageProxy) {
        val height = image.height
        val width = image.width

        val frameImage = image.image!!
        val atomicBoolean = fragment.capturing

        // Updated on every frame, including skipped ones, so the cold start log shows the elapsed
        // time of each frame.
        lastAnalyzedTime = System.currentTimeMillis()
        var file: File? = null
        LogUtils.logString("cold start time:${lastAnalyzedTime - startTime}")

        // For example, with the analyzer built at time 0, a frame at 800 ms is only closed, while
        // one at 1200 ms may be captured.
        if (lastAnalyzedTime - startTime > 1000) {
            LogUtils.logObject(atomicBoolean.get())
            // Only a frame that flips the flag from false to true proceeds. A saved face leaves it
            // true, so later frames skip capture until it is reset elsewhere. No face or an
            // exception sets it back to false, so the next frame retries.
            if (atomicBoolean.compareAndSet(false, true)) {
                val rotationDegrees = image.imageInfo.rotationDegrees

                //直接获取yuv数组
                val yArray = frameImage.planes[0].buffer
                val uArray = frameImage.planes[1].buffer
                val vArray = frameImage.planes[2].buffer


                val ybr = yArray.remaining()
                val ubr = uArray.remaining()
                val vbr = vArray.remaining()

                // The array holds Y, then V, then U, sized by each plane's remaining bytes.
                val data = ByteArray(ybr + ubr + vbr)
                //yuv420 YYYYYYYY  UV UV 或  YYYYYYYY VU VU


                yArray.get(data, 0, ybr)
                //U和V是是相反的
                vArray.get(data, ybr, vbr)
                uArray.get(data, ybr + vbr, ubr)


                val pixels = IntArray(height * width)
                val uIndex = width * height
                // i表示第几个像素
                var i = 0
                for (y in 0 until height) {
                    //每两行像素共用一行VU
                    var upos = (y shr 1) * width + uIndex
                    var up = 0
                    var vp = 0
                    for (x in 0 until width) {
                        val yv = data[i].toInt() and 0xff
                        // Chroma is read only at even x, so each pair of columns shares one V,U
                        // pair, and upos moves two bytes per pair.
                        if (x and 1 == 0) {
                            vp = (data[upos].toInt() and 0xff) - 128
                            up = (data[upos + 1].toInt() and 0xff) - 128
                            upos += 2
                        }

                        // The chroma values are offsets from 128, and every channel is clamped to
                        // 0..255. For example, yv 100 and vp 50 give 100 + 68 = 168.
                        val rb = Math.max(0, Math.min(yv + (vp * 1.370705f).toInt(), 255))
                        val g = Math.max(0, Math.min(yv - (vp * 0.698001f + 0.337633f * up).toInt(), 255))
                        val b = Math.max(0, Math.min(yv + (up * 1.732446f).toInt(), 255))
                        pixels[i] = Color.argb(255, rb, g, b)
                        i++
                    }
                }


                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                //图像上下颠了
                matrix.preScale(1f, -1f)
                try {
                    LogUtils.logString("width=$width height=$height")
                    var bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
                    if (bitmap != null) {
                        // The unrotated frame size is passed, and the matrix applies the rotation
                        // and the vertical flip, with filtering on.
                        val flipBmp = Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height, matrix, true) //创建一个新的和SRC长度宽度一样的位图

                        val previewSize = fragment.previewSize
                        val faces = detectFaces(flipBmp, previewSize.x, previewSize.y)
                        if (CollectionUtils2.isEmpty(faces)) {
                            LogUtils.log("local", "\u6ca1\u6709\u68c0\u6d4b\u5230\u4eba\u8138\u54e6", null, null, null)
                            atomicBoolean.set(false)
                            LogUtils.logObject(atomicBoolean.get())
                        } else {
                            LogUtils.log("local", "\u68c0\u6d4b\u5230\u6709${faces.size}\u4eba\u8138", null, null, null)
                            val photoFile = File(outputDirectory, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg")
                            // The file name is the current time to the millisecond, the JPEG
                            // quality is 70, and use closes the stream.
                            SentryFileOutputStream.Factory.create(FileOutputStream(photoFile), photoFile).use { flipBmp.compress(Bitmap.CompressFormat.JPEG, 70, it) }
                            for (face in faces) {
                                LogUtils.log("local", "rect : left ${face.left}" + " top ${face.top}" + "  right ${face.right}  bottom ${face.bottom}", null, null, null)
                            }
                            atomicBoolean.set(true)
                            LogUtils.logObject(atomicBoolean.get())
                            file = photoFile
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    atomicBoolean.set(false)
                    LogUtils.logObject(atomicBoolean.get())
                }
                // file stays null unless a face photo was written.
                onFaceCaptured.invoke(file)
            }
        }
        // Every frame is closed, including skipped ones, because ImageAnalysis delivers no further
        // frames until the current one is closed.
        image.close()
    }
}
