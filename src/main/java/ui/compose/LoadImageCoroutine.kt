/*
 * Decodes a Base64 image on the IO dispatcher and hands the bitmap to Coil's shared loader, which
 * shows it circle-cropped in the result image.
 */
package ui.compose

import android.graphics.BitmapFactory
import android.util.Base64
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PayResultDialogFragment.loadImage(imageBase64: String) {
    withContext(Dispatchers.IO) {
        // Malformed Base64 makes this throw IllegalArgumentException, and bytes that are not an
        // image make decodeByteArray return null.
        val decoded = Base64.decode(imageBase64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        val defaultLoader = Coil.imageLoader(binding.resultImage.context)
        val request = ImageRequest.Builder(binding.resultImage.context)
            .data(bitmap)
            .target(binding.resultImage)
            .transformations(CircleCropTransformation())
            .build()
        // Enqueue is asynchronous, so this returns once the request is queued, before the image is
        // drawn.
        defaultLoader.enqueue(request)
    }

}

/** The result dialog's name for loadImage: the pattern (a Base64 image) shows as the result image. */
internal suspend fun String.loadAndStoreLocal(dialog: PayResultDialogFragment) = dialog.loadImage(this)
