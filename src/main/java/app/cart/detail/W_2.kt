package app.cart.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.state.composableValue

/** painterResource in the compiled form the list items call: (resource, composer, changed). */
object W_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(resId: Int, composer: Composer, changed: Int): Painter = composableValue(composer) { painterResource(resId) }
}
