package app.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

/** [content] unfolding downwards when [visible] turns true and folding away when it turns false. */
@Composable
fun ExpandVisibility(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = expandVertically(), exit = shrinkVertically()) { content() }
}
