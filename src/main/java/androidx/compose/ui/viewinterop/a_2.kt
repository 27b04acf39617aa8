package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/**
 * Compose's AndroidView (AndroidView.android.kt) under the R8 name the compiled-form code calls it
 * by: a(factory, modifier, update, composer, changed, mask); bit 2 of the mask leaves the modifier
 * out, bit 4 the update.
 */
object a_2 {
    @JvmStatic
    fun <T : View> a(factory: (Context) -> T, modifier: Modifier?, update: ((T) -> Unit)?, composer: Composer, changed: Int, mask: Int) =
        invokeComposable(composer, changed) {
            AndroidView(
                factory = factory,
                modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
                update = if (mask and 4 != 0 || update == null) NoOpUpdate else update,
            )
        }
}
