/*
 * Draws a sticky section header as TitleText(title). It does this either through the typed
 * composable invoke or through the untyped four-argument form, which casts composer and changed
 * for invokeComposable.
 */
package app.balance3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import app.ui5.TitleText

class StickyHeaderText(
    private val title: String,
    private val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The header as compiled-form item content (scope, index, composer, changed flags). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // scope and index are neither cast nor read here.
        invokeComposable(composer as Composer, changed as Int) { TitleText(title) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TitleText(title)
    }
}
