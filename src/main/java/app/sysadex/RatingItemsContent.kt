/*
 * Renders the comment-level input for a category in one of two forms. Variant 0 hands off to
 * CommentLevelSelector with the caller's modifier. Any other variant builds a fixed 56dp
 * full-width, right-aligned row holding two SwitchRows for the Cleanliness and Comfort labels
 * found in uiState. The caller's modifier is not applied to that row.
 */
package app.sysadex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.CommentLabelType
import api.input.CommentLevel
import app.modifier.rememberRowStyle
import app.modifier.rowStyle
import app.order3.CategoryComment
import app.rating.findItemByType
import app.theme.LocalAppColors
import app.ui4.SwitchRow
import app.ui5.CommentLevelSelector

@Composable
fun RatingItemsContent(uiState: CategoryComment, onAction: (CommentLevel) -> Unit, variant: Int, modifier: Modifier) {
    when (variant) {
        0 -> CommentLevelSelector(uiState.level, onAction, modifier, 16.dp)
        else -> Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.sectionBackground, RectangleShape)
                .padding(horizontal = 10.dp)
                .rowStyle(rememberRowStyle(), false),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each switch's item comes from findItemByType on uiState; toggling either one calls
            // onAction with CommentLevel.Dissatisfied rather than a value tied to its label.
            SwitchRow(
                stringResource(2131951990),
                findItemByType(uiState, CommentLabelType.Cleanliness),
                { onAction(CommentLevel.Dissatisfied) },
                Modifier.padding(horizontal = 6.dp)
            )
            // Same as the first switch but for Comfort, with the same Dissatisfied callback.
            SwitchRow(
                stringResource(2131952015),
                findItemByType(uiState, CommentLabelType.Comfort),
                { onAction(CommentLevel.Dissatisfied) },
                Modifier.padding(horizontal = 6.dp)
            )
        }
    }
}
