/*
 * Logs a failed image load as an "imageLoadError" event carrying the image URL, the throwable text
 * and the global parameters.
 */
package app.ui4

import coil.compose.AsyncImagePainter
import com.lorrara.android.common.utils.LogUtils

class ImageErrorLogTask(
    val imageUrl: Any?,
    val result: AsyncImagePainter.State.Error
) {

    fun run() {
        val urlValue = imageUrl.toString()
        val errorValue = result.result.throwable.toString()
        val params = hashMapOf<String, String>()
        params["url"] = urlValue
        params["errors"] = errorValue
        // Added last, so global keys named url or errors override the values set above.
        params.putAll(LogUtils.getGlobalParams() as Map<String, String>)
        LogUtils.log("error", "imageLoadError", "", null, params)
    }
}
