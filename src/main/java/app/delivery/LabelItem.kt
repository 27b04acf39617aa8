/*
 * Builds a label row as a composable lambda with a RowScope receiver. A title from a string
 * resource sits on the left, and an optional icon, the caller's label and an optional arrow are
 * right-aligned. The title is measured first so that its width decides how the row splits its
 * space.
 */
package app.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents
import app.enummap.OrderComponents
import app.theme.LocalThemeColors
import app.theme.LocalTypography as LocalThemeTypography
import androidx.compose.ui.res.stringResource as stringRes

fun LabelItem(
    iconRes: Int,
    label: String,
    hideArrow: Boolean,
): @Composable RowScope.(Modifier) -> Unit = { modifier ->
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val labelText = stringRes(2131952105)
        val textStyle = LocalThemeTypography.current.label
        val textMeasurer = rememberTextMeasurer()
        // The measurer gives the title's width in pixels in the label style, and the density
        // converts that to dp for comparison with DefaultWidth.
        val layoutWidth = with(LocalDensity.current) {
            textMeasurer.measure(labelText, textStyle).size.width.toDp()
        }

        // A title wider than the default width takes the free space instead of the fixed width
        Text(
            text = labelText,
            modifier = if (layoutWidth > OrderComponents.DefaultWidth) {
                // Here the title and the right-hand row both carry weight 1f, so they split the
                // free width evenly.
                Modifier.weight(1f)
            } else {
                Modifier.width(OrderComponents.DefaultWidth)
            },
            color = LocalThemeColors.current.textSecondary,
            style = textStyle,
        )

        Row(
            modifier = Modifier.weight(1f).padding(start = 20.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only a positive resource id draws the icon; zero or a negative id skips it.
            if (iconRes > 0) {
                ComposeComponents.IconButton(iconRes, Modifier)
            }

            // A weight with fill false lets the label shrink and ellipsize on one line when space
            // is short. Otherwise it takes only its own width, so the End arrangement keeps it
            // against the arrow.
            Text(
                text = label,
                modifier = Modifier.padding(start = 10.dp).weight(1f, fill = false),
                color = LocalThemeColors.current.textPrimary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalThemeTypography.current.body,
            )

            if (!hideArrow) {
                ComposeComponents.IconButton(
                    2131231222,
                    Modifier.width(16.dp),
                    tint = LocalThemeColors.current.textSecondary,
                )
            }
        }
    }
}
