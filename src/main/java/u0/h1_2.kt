package u0

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material's ripple factory under its R8 name (u0 = androidx.compose.material), for the Java callers: [a] is
 * ripple(bounded, radius) in its defaults form: the 2 bit of [mask] leaves the radius at its default; the colour always is.
 */
object h1_2 {
    @JvmStatic
    fun a(mask: Int, bounded: Boolean, radius: Float): IndicationNodeFactory =
        ripple(bounded = bounded, radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp)
}
