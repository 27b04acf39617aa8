/*
 * Wraps a composable call as a three-argument function object; each invocation ignores the scope
 * and the changed flags and passes its stored kind, start and end values and callback to
 * IconActionButton.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class AnimatedVisibilityContent(
    private val kind: Int,
    private val startValue: Long,
    private val endValue: Long,
    private val content: () -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        IconActionButton(kind, null, startValue, endValue, content, composer, 0, 2)
    }
}
