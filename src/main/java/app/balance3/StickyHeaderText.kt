package app.balance3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui5.TitleText

/**
 * Draws one section title as a sticky header.
 */
class StickyHeaderText(
    private val title: String,
    private val variant: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TitleText(title)
    }
}
