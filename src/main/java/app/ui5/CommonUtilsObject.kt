package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * This package's helpers as the screens call them, qualified with CommonUtils: [resolveString] is
 * the text of resId (the source text in previews), [parseColor] a hex colour for Compose.
 */
object CommonUtils {
    @Composable
    fun resolveString(resId: Int, source: String): String = resolveString(resId, currentComposer, source)

    @JvmStatic
    fun parseColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

    @JvmStatic
    fun hexToColorLong(hex: String): Long = hex.hexToColorLong()
}
