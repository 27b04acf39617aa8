/*
 * Draws one lazy-list item from an untyped target: invoke hands the compiled composer and changed
 * flags to invokeComposable, which runs Comments on the target cast to a list.
 */
package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order3.CategoryComment
import app.state.invokeComposable
import app.theme.AppTheme

/** A group's comments block (SwitchLambda 15, kind 1): each comment's title over its text lines. */
class GroupChildrenContent(private val target: Any?, @Suppress("unused") private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope is unused, and the target must be a List or the cast throws.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Comments(target as List<*>) }

    @Composable
    private fun Comments(comments: List<*>) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Elements that are not CategoryComment are skipped without error, so a mixed list
            // shows only its comments.
            comments.filterIsInstance<CategoryComment>().forEach { comment ->
                Text(comment.content.title, color = AppTheme.colors.textPrimary)
                // A null detailText draws no lines under the title.
                comment.content.detailText.orEmpty().forEach { Text(it, color = AppTheme.colors.textSecondary) }
            }
        }
    }
}
