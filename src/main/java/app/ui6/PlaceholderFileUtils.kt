/*
 * Draws a row of count icons from one height, tinting the first filled icons with the theme
 * highlight and the rest with color. The JvmName annotations give Java callers
 * PlaceholderFileUtils.drawPlaceholderRow.
 */
@file:JvmName("PlaceholderFileUtils")

package app.ui6

import android.util.Range
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.times
import app.ui4.ResIcon as DrawableIcon
import app.theme.LocalAppColors

@Composable
@JvmName("drawPlaceholderRow")
fun MyBook(
    size: Dp,
    count: Int,
    modifier: Modifier,
    filled: Int = 0,
    color: Color
) {
    Row(modifier = modifier) {
        for (index in 0 until count) {
            // The first icon, icons 1..3, icon 4 and the rest each use their own image and width
            val (icon, iconSize) = when {
                index == 0 -> 2131231290 to DpSize(size, size)
                // Range(1, 3) includes both ends, so indices 1, 2 and 3 match; with size 20.dp,
                // index 4 is 15.dp wide and later icons are 10.dp.
                Range(1, 3).contains(index) -> 2131231291 to DpSize(size, size)
                index == 4 -> 2131231292 to DpSize(0.75f * size, size)
                else -> 2131231293 to DpSize(0.5f * size, size)
            }
            // With count 5 and filled 2, indices 0 and 1 are highlighted; filled 0 or less
            // highlights none.
            val tint = if (index < filled) {
                LocalAppColors.current.highlight
            } else {
                color
            }
            DrawableIcon(icon, Modifier.size(iconSize), tint = tint)
        }
    }
}
