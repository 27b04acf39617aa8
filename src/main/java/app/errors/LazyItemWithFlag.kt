/*
 * Turns a width, a count, a flag and composable content into a lazy list item that draws a
 * SectionWithContent.
 */
package app.errors

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class LazyItemWithFlag(
    private val width: Dp,
    private val count: Int,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The modifier sets only the width, and the content lambda is passed on unchanged, so the
        // section decides where it is drawn.
        SectionWithContent(
            titleResId = count,
            modifier = Modifier.width(width),
            resId = enabled,
            content = content
        )
    }
}
