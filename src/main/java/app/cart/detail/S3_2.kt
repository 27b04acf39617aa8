package app.cart.detail

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.state.invokeComposable

/** material3's MaterialThemeKt under its R8 name, compiled form: [a] is MaterialTheme(colorScheme, shapes, typography, content); a set bit of defaults (1, 2, 4) keeps the theme's own value. */
object S3_2 {
    @JvmStatic
    fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            MaterialTheme(
                if (defaults and 1 != 0 || colorScheme == null) MaterialTheme.colorScheme else colorScheme,
                if (defaults and 2 != 0 || shapes == null) MaterialTheme.shapes else shapes,
                if (defaults and 4 != 0 || typography == null) MaterialTheme.typography else typography,
            ) { content(currentComposer, 1) }
        }
}
