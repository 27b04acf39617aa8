package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement constants under the names the compiled-form layouts use; rowArrangement and
 * columnArrangement are a Row's and a Column's defaults (Start, Top).
 */
object Arrangements {
    @JvmField val top = Arrangement.Top
    @JvmField val columnArrangement = top
    @JvmField val start = Arrangement.Start
    @JvmField val START = start
    @JvmField val rowArrangement = start
    @JvmField val center = Arrangement.Center
    @JvmField val Center = center
    @JvmField val spaceBetween = Arrangement.SpaceBetween

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

typealias Arrangement = Arrangements
