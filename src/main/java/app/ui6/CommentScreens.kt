/*
 * Lays out two small labelled widgets: a level picker and a one-line name label. The picker stacks
 * a card, holding the label text and a slider, under a section-title image inside one box. The
 * name label puts an icon and the name side by side in a bottom-aligned row.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import api.input.CommentLevel
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.theme.AppTheme
import survey.SurveyContentLambda

@Composable
fun commentLevelPicker(
    level: CommentLevel,
    label: String,
    onCommentLevelChange: (CommentLevel) -> Unit,
    modifier: Modifier
) {
    // Minimum intrinsic height makes the box as tall as its tallest child needs, so the
    // bottom-aligned card and the title share one height.
    Box(modifier.height(IntrinsicSize.Min)) {
        // The first slot holds the label and the second holds the slider that reports level
        // changes through the callback.
        contentBox(Modifier.align(Alignment.BottomCenter),
            first = { SurveyContentLambda(label) },
            second = { ContentSliderLambda(level, onCommentLevelChange) })
        // Declared after the card, so the title is drawn on top of it within the box.
        ComposeComponents.SectionTitle(
            R.drawable.x533,
            modifier = PermissionComposables.paddingEnd(
                Modifier,
                16f
            )
        )
    }
}

@Composable
fun nameLabel(name: String, paddingValues: PaddingValues, modifier: Modifier = Modifier) {
    Box(
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier.padding(top = 8.dp).widthIn(min = 20.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The icon's start inset is the left padding of the given values read as
                // left-to-right, plus a fixed 4dp gap before the text.
                ComposeComponents.IconTextButton( R.drawable.abc_btn_radio_material,
                    modifier = Modifier.padding(
                        start = paddingValues.calculateLeftPadding(LayoutDirection.Ltr),
                        end = 4.dp
                    ),
                    tint = AppTheme.colors.current.secondaryText,
                    )
                // Long names are cut to a single line ending in an ellipsis.
                Text(
                    text = name,
                    modifier = Modifier,
                    color = AppTheme.colors.current.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.current.caption
                )
            }
        }
}
