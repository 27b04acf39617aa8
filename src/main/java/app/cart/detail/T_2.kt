package app.cart.detail

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** stringResource(id, *formatArgs) in the compiled form the callers use: (resource, arguments, composer). */
object T_2 {
    @JvmStatic
    fun p(resId: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        (composer.consume(LocalContext) as Context).getString(resId, *formatArgs)
}
