/*
 * Shows CommentLevelSelector for the given level with 16dp and the caller's modifier and callback;
 * variant is ignored.
 */
package app.sysadex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.input.CommentLevel
import app.ui5.CommentLevelSelector

@Composable
fun RatingSectionContent(rating: CommentLevel, onAction: (CommentLevel) -> Unit, variant: Int, modifier: Modifier) {
    when (variant) {
        else -> CommentLevelSelector(rating, onAction, modifier, 16.dp)
    }
}
