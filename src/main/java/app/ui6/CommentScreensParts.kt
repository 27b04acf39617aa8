package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.input.CommentLevel
import app.ui5.CommentLevelSelector

/** The level picker of commentLevelPicker's content box: the satisfied/dissatisfied selector, as the rating sections show it. */
@Composable
internal fun ContentSliderLambda(level: CommentLevel, onCommentLevelChange: (CommentLevel) -> Unit) =
    CommentLevelSelector(level, onCommentLevelChange, Modifier, 16.dp)
