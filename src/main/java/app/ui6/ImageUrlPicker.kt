package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity

/**
 * The image URL picker: an image comes as a map from its width in pixels to its URL; the picker takes
 * the narrowest one at least as wide as the screen, else the widest. A map whose keys are not
 * widths gives its first URL.
 */
object ImageUrlPicker {
    @Composable
    @JvmName("imageUrlComposable")
    fun imageUrl(urls: Map<*, *>): String? =
        pick(urls, LocalConfiguration.current.screenWidthDp * LocalDensity.current.density)

    /** The compiled-form call of the Compose code. */
    @JvmStatic
    fun imageUrl(urls: Map<*, *>, composer: Composer, changed: Int): String? =
        pick(urls, composer.consume(LocalConfiguration).screenWidthDp * composer.consume(LocalDensity).density)

    @JvmStatic
    fun pick(urls: Map<*, *>, screenWidthPx: Float): String? {
        val byWidth = urls.entries.mapNotNull { (key, url) ->
            key.toString().toFloatOrNull()?.let { it to url?.toString() }
        }.sortedBy { it.first }
        if (byWidth.isEmpty()) return urls.values.firstOrNull()?.toString()
        return (byWidth.firstOrNull { it.first >= screenWidthPx } ?: byWidth.last()).second
    }
}
