package app.cart.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.state.composableValue

/** A drawable resource as a painter, for composables and for code in compiled form (b). */
object DrawableResources {
    @Composable
    fun load(resourceId: Int): Painter = painterResource(resourceId)

    @JvmStatic
    fun b(resourceId: Int, composer: Composer, changed: Int): Painter = composableValue(composer) { painterResource(resourceId) }
}
