package app.order.model

import android.net.Uri
import app.text.StringUtils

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
     * An empty result becomes null, so extension is never an empty string.
     */
    val extension = StringUtils.afterLastOr(ch = '.', fileName, "").takeIf { it.isNotEmpty() }

    /**
     * Body properties are left out of the data-class equals and copy.
     */
    val nameWithoutExtension =
        StringUtils.removeSuffix(
            StringUtils.removeSuffix(fileName, extension.orEmpty()),
            ".",
        )
}
