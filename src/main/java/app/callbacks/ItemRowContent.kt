/*
 * Composes one list-item layout: a row holding a leading icon, a title with an optional subtitle,
 * and a trailing icon that can carry a dot marker, with trailingContent composed beneath that row.
 * invoke must run inside composition. It reads colors and text styles from LocalThemeColors and
 * LocalTypography. The caller's alphaModifier is applied to the icons, texts and dot but not to
 * the surrounding layouts. The dot is drawn by an IconDrawLambda of type 0, so its look depends on
 * that class.
 */
package app.callbacks

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.ResIcon as DrawableIcon
import androidx.compose.foundation.layout.offset as offsetBy
import app.theme.LocalThemeColors
import app.theme.LocalTypography

/**
 * Content of a clickable list item: leading icon, title, optional subtitle,
 * a trailing icon with an optional dot marker, and extra content below the row.
 */
class ItemRowContent(
    private val trailingContent: @Composable () -> Unit,
    @DrawableRes private val iconRes: Int,
    private val showIcon: Boolean,
    private val title: String,
    private val subtitle: String?
) {
    @Composable
    operator fun invoke(rowScope: RowScope, alphaModifier: Modifier) {
        // The Column stacks the item row and trailingContent vertically, in that order.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A minimum height of 56dp with 16dp padding on every side leaves at least 24dp of
            // content height; children are centered vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DrawableIcon(iconRes, alphaModifier)
                // Weight 1 lets this inner row take all width left between the leading icon and
                // the trailing box.
                Row(
                    modifier = Modifier.weight(1.0f, fill = true),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = title,
                        modifier = alphaModifier.weight(1.0f, fill = true).padding(start = 18.dp).align(Alignment.CenterVertically),
                        color = LocalThemeColors.current.textPrimary,
                        style = LocalTypography.current.titleText
                    )
                    // With a subtitle, title and subtitle both have weight 1 and split the middle
                    // width equally, with the subtitle pushed toward the trailing box; without
                    // one, the title takes all of it.
                    subtitle?.let { subtitle ->
                        Text(
                            text = subtitle,
                            modifier = alphaModifier.weight(1.0f, fill = true).align(Alignment.CenterVertically),
                            color = LocalThemeColors.current.textSecondary,
                            textAlign = TextAlign.End,
                            style = LocalTypography.current.subtitleText
                        )
                    }
                }
                Box(
                    modifier = if (showIcon) Modifier.size(24.dp) else Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The trailing icon sits at the box's center end, tinted with the secondary
                    // text color.
                    DrawableIcon(
                        2131231222,
                        alphaModifier.align(Alignment.CenterEnd),
                        LocalThemeColors.current.textSecondary
                    )
                    // Dot marker drawn over the trailing icon
                    if (showIcon) {
                        val dotColor = LocalThemeColors.current.indicator
                        // The dot canvas is 8dp square, shifted 6dp right from the box's
                        // center-start position; remember keyed on dotColor keeps one
                        // IconDrawLambda until the indicator color changes.
                        Canvas(
                            modifier = alphaModifier.offsetBy(6.dp).size(8.dp).align(Alignment.CenterStart),
                            onDraw = remember(dotColor) { IconDrawLambda(dotColor, 0) }
                        )
                    }
                }
            }
            // Composed after the row, so the extra content always appears below it.
            trailingContent.invoke()
        }
    }
}
