package app.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** Animated visibility in the compiled form the rating sections call. */
object VisibilityUtils {
    /** Shows [content] (an animated-visibility lambda) while [visible], with the default transitions. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AnimatedSection(
        visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        AnimatedVisibility(visible, modifier ?: Modifier) { content.invoke(this, androidx.compose.runtime.currentComposer, 1) }
    }
}
