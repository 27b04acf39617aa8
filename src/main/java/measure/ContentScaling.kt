package measure

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values under the names the compiled-form screens use. */
object ContentScaling {
    @JvmField val CROP: ContentScale = ContentScale.Crop
}
