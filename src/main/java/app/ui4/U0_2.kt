package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings.Size2

/** The app's LoadingIndicator under its R8 name: [b] is its compiled form (modifier, visible, color, size, composer, changed, defaults). */
object U0_2 {
    @JvmStatic fun b(modifier: Modifier?, visible: Boolean, color: Long, size: Size2, composer: Composer, changed: Int, defaults: Int) =
        LoadingIndicator(modifier ?: Modifier, visible, color, size, composer, changed, defaults)
}
