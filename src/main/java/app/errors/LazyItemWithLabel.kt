/*
 * Turns a width, a label and composable content into a lazy list item that draws a TitledSection
 * titled with that label.
 */
package app.errors

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class LazyItemWithLabel(
    private val width: Dp,
    private val label: String,
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // resId is always true here, whatever the caller supplies.
        TitledSection(
            title = label,
            modifier = Modifier.width(width),
            resId = true,
            content = content
        )
    }
}
