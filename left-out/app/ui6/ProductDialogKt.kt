// Not built: Compose's Density(context) (DensityImpl with the font-scale converter, under R8 names); nothing in the app calls it.
package app.ui6

import N1.e_2
import N1.n_2
import O1.b_2
import android.content.Context

/**
 * When b_2.a returns null for the font scale, n_2(fontScale) is used instead.
 */
fun createDensity(context: Context): e_2 {
    val fontScale = context.resources.configuration.fontScale
    return e_2(
        context.resources.displayMetrics.density,
        fontScale,
        b_2.a(fontScale) ?: n_2(fontScale)
    )
}
