/*
 * Supplies composable slot bodies as a plain three-argument function. It reads the composer and
 * change flags from untyped arguments and decides from the flags whether to skip. The constructor
 * index then selects an empty slot, a navigation-bar spacer or a padded progress indicator.
 */
package app.brivora.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.ui4.ProgressIndicator
import app.ui4.navBarPadding

class ComposeSlotLambda(private val switchIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is not read; p2 and p3 must be a Composer and an Int, or the casts throw.
        val composer = p2 as Composer
        val changed = p3 as Int
        // Skip the body when nothing this slot depends on has changed.
        val shouldRun = composer.shouldExecute(changed and 0x11 != 16, changed and 1)
        // With changed = 16, (16 and 0x11) is 16 and bit 1 is clear, so skipping is allowed. With
        // 17 the first argument becomes true. Indices other than 0, 1 and 2 show the progress
        // indicator.
        when (switchIndex) {
            0, 2 -> {
                // Header slot without content.
                if (!shouldRun) {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (shouldRun) {
                    invokeComposable(composer, 0) { Spacer(navBarPadding(Modifier, 12)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (shouldRun) {
                    invokeComposable(composer, 0) {
                        ProgressIndicator(
                            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
