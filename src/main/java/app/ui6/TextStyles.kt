package app.ui6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The server-driven cells' text sizes: a size the answer gives is in sp. */
object TextStyles {
    fun fontSizeOf(size: Int): TextUnit = size.sp

    /** A fixed text size or line height in sp. */
    fun size(size: Int): TextUnit = size.sp
}
