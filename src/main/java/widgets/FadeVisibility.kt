package widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import app.state.invokeComposable

/** AnimatedVisibility in the compiled form the product cells call. */
object FadeVisibility {
    /** (visible, modifier, enter, exit, label, content); bit n of [defaults] keeps argument n at its default. */
    @JvmStatic
    fun show(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
