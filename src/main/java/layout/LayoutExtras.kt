package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** Layout helpers of the compiled-form screens. */
object LayoutExtras {
    /** Keeps the content clear of the navigation bar. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** An empty box of the modifier's size. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = invokeComposable(composer, 0) { Spacer(modifier) }
}

/** LayoutExtras under the other compiled-form screens' name. */
typealias Spacers = LayoutExtras
