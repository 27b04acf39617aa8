/*
 * Takes arguments in the shape of compiled composable code and passes them to the Image
 * composable, which draws the drawable resource.
 */
package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.state.invokeComposable

/** Image of a drawable resource in compiled form: b(resourceId, contentDescription, modifier, alignment, colorFilter, ...). */
object ResourceImage {
    @JvmStatic
    fun b(
        resourceId: Int, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // A null modifier falls back to Modifier and a null alignment to Alignment.Center. A null
        // colorFilter draws the drawable's own colours.
        Image(painterResource(resourceId), contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, colorFilter = colorFilter)
    }
}
