/*
 * Creates an empty JPEG temp file in a Pictures folder under the app's files dir and wraps it in a
 * FileProvider content uri. It stores that uri in viewModel.photoUri, grants read and write access
 * on it, and then runs UriLauncher on the main dispatcher.
 */
package app.aftersales

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoCaptureTask(private val viewModel: AfterSalesViewModel, private val reasonSelection: ReasonSelection) {
    suspend fun invoke() {
        val ctx: Context = viewModel.context
        try {
            val prefix = "JPEG_${System.currentTimeMillis()}_"
            val dir = File(ctx.filesDir, "Pictures").apply { if (!exists()) mkdirs() }
            // createTempFile adds its own unique part after the timestamp prefix, so two calls in
            // the same millisecond still get distinct files.
            val file = File.createTempFile(prefix, ".jpg", dir)
            val uri: Uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
            viewModel.photoUri.value = uri
            ctx.grantUriPermission("com.android.camera", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            withContext(Dispatchers.Main) {
                UriLauncher(reasonSelection, uri).invoke()
            }
        } catch (_: IOException) {
        }
    }
}
