/*
 * Describes one file to upload: name, size, URI, optional key and URL, headers, progress and
 * state, with the name also split into stem and extension.
 */
package app.order.model

import android.net.Uri

data class UploadItem(
    val fileName: String,

    val originalSize: Long,

    val uri: Uri,

    val key: String?,

    val uploadUrl: String?,

    val uploadHeaders: Map<*, *>,

    val progress: Float,

    val status: UploadState,
) {

    /**
     * Example: "photo.jpg" gives "jpg", while "notes" and "notes." give null. Properties in the
     * body lie outside the data class's equals, copy and toString.
     */
    val extension = fileName.substringAfterLast('.', "").takeIf { it.isNotEmpty() }

    /**
     * Example: "photo.jpg" gives "photo" and "notes." gives "notes".
     */
    val nameWithoutExtension =
        fileName.removeSuffix(extension.orEmpty()).removeSuffix(".")
}
