package f6

import androidx.compose.ui.Modifier
import app.layout.LayoutInternals

/** compose-foundation's RowScope.weight(weight, fill) under its R8 name: [d](weight, modifier, fill). */
object K_2 {
    @JvmStatic fun d(weight: Float, modifier: Modifier, fill: Boolean): Modifier =
        modifier.then(LayoutInternals.LayoutWeightElement(weight, fill))
}
