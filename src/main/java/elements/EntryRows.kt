/*
 * Draws an after-sales photo tile: a 64 dp square holding the cropped image, a progress bar while
 * the upload runs and a remove button in the top-right corner.
 */
package elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.order.model.UploadItem
import app.state.invokeComposable
import coil.compose.AsyncImage

object EntryRows {
    /** An after-sales photo: its picture with the upload progress; a tap runs [onClick], the corner button [onRemove]. */
    @JvmStatic
    fun entryRow(entry: UploadItem, onClick: () -> Any?, onRemove: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Box(Modifier.size(64.dp).clickable { onClick() }) {
                // Crop fills the square, cutting off what overflows instead of leaving bars.
                AsyncImage(entry.uri, null, Modifier.size(64.dp), contentScale = ContentScale.Crop)
                // The bar shows only while progress is below 1f; the lambda form lets the bar read
                // the current value when it draws.
                if (entry.progress < 1f) LinearProgressIndicator({ entry.progress }, Modifier.align(Alignment.BottomCenter))
                // A 24 dp button laid over the image's corner.
                IconButton({ onRemove() }, Modifier.size(24.dp).align(Alignment.TopEnd)) { Icon(Icons.Filled.Close, null) }
            }
        }
}
