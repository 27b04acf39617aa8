/*
 * Builds a watermarked image and emits it as flow states: first an empty state, then one loaded
 * state. The image at imageUrl is fetched with Coil at its original size, scaled and centered onto
 * a watermark bitmap, and re-encoded as JPEG at falling quality until it fits 32768 bytes. A null
 * URL, or a result that is not a bitmap drawable, yields a placeholder resource bitmap instead.
 */
package app.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import kotlinx.coroutines.flow.FlowCollector
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.request.SuccessResult as Success
import coil.size.SizeResolver
import coil.size.Size as Size2
import coil.ImageLoader
import com.lorrara.android.common.utils.LogUtils
import java.io.ByteArrayOutputStream
import kotlin.math.min

class ImageWatermarkLoader(
    private val imageUrl: String?,
    private val context: Context
) {
    suspend fun load(scope: FlowCollector<Any>) {
        scope.emit(EmptyResultState)
        val url = imageUrl
        if (url == null) {
            // No URL: emit the default image resource
            val placeholder = BitmapFactory.decodeResource(context.resources, 2131231384)
            scope.emit(LoadedResultState(placeholder))
            return
        }
        val imageLoader = ImageLoader.Builder(context).build()
        val requestBuilder = ImageRequestBuilder(context)
        requestBuilder.data(url)
        val sizeResolver = SizeResolver(Size2.ORIGINAL)
        val originalSize = Size2.ORIGINAL
        requestBuilder.size(sizeResolver)
        // Hardware bitmaps cannot be drawn through a software Canvas, so the compositing below
        // needs a software bitmap.
        requestBuilder.allowHardware(false)
        val result = imageLoader.execute(requestBuilder.build())
        // A failed load is not a Success, so this cast gives null and the placeholder branch runs.
        val success = result as? Success
        val bitmap = (success?.drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            // Center the loaded image, scaled to fit, over the watermark resource
            val watermarkBitmap = BitmapFactory.decodeResource(context.resources, 2131231115)
            val bmpWidth = bitmap.width
            val bmpHeight = bitmap.height
            val watermarkWidth = watermarkBitmap.width
            val watermarkHeight = watermarkBitmap.height
            // The smaller ratio keeps the whole image inside the watermark: a 1000x500 image on a
            // 400x400 watermark gives min(0.4, 0.8) = 0.4, so 400x200, shifted down by 100.
            val ratio = min(watermarkWidth / bmpWidth.toFloat(), watermarkHeight / bmpHeight.toFloat())
            val matrix = Matrix()
            matrix.postScale(ratio, ratio)
            matrix.postTranslate((watermarkWidth - bmpWidth * ratio) / 2f, (watermarkHeight - bmpHeight * ratio) / 2f)
            val resultBitmap = Bitmap.createBitmap(watermarkWidth, watermarkHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(watermarkBitmap, 0f, 0f, null)
            canvas.drawBitmap(bitmap, matrix, null)
            var quality = 100
            val outputStream = ByteArrayOutputStream()
            // Lower the JPEG quality until the result fits in 32 KB
            do {
                // Cleared on each pass, so the measured size covers only this quality's output.
                outputStream.reset()
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                LogUtils.logString("LLLLL:stream.size()=" + outputStream.toByteArray().size)
                // The check runs after the decrement, so quality 10 is the lowest ever tried.
                quality -= 5
            } while (outputStream.toByteArray().size > 32768 && quality > 5)
            val imageBytes = outputStream.toByteArray()
            // Decoding the JPEG bytes makes the emitted bitmap carry the compression loss.
            val finalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            scope.emit(LoadedResultState(finalBitmap))
        } else {
            val placeholder = BitmapFactory.decodeResource(context.resources, 2131231384)
            scope.emit(LoadedResultState(placeholder))
        }
    }
}
