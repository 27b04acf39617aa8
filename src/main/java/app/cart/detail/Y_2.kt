package app.cart.detail

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** stringResource in the compiled form the list items call: (composer, resource). */
object Y_2 {
    @JvmStatic
    fun b(composer: Composer, resId: Int): String = (composer.consume(LocalContext) as Context).getString(resId)
}
