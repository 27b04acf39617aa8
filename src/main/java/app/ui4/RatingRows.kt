/*
 * Lays out a rating row with the label before its level's icon, and a box that shifts its content
 * down by a pixel amount.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import api.input.CommentLevel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui6.UrlUtils.CommentLevelIcon
import kotlin.math.roundToInt

/** A rating row: the label's [text] followed by the icon of its [level]. */
@Composable
fun PriceText(level: CommentLevel, text: String, modifier: Modifier) {
    // Vertical centring keeps the icon level with the label when their heights differ.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = LocalAppColors.current.onSurface, style = LocalAppTypography.current.subtitle1)
        CommentLevelIcon(level)
    }
}

/** Holds [content] moved down by [offset] pixels. */
@Composable
fun OffsetContainer(offset: Float, modifier: Modifier, content: @Composable () -> Unit) {
    // roundToInt turns a fractional pixel count such as 12.6 into 13, and a negative offset moves
    // the content up.
    Box(modifier.offset { IntOffset(0, offset.roundToInt()) }) { content() }
}
