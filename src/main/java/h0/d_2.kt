package h0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layout.LayoutExtras

/**
 * Compose foundation layout's Spacer (R8 package h0 = androidx.compose.foundation.layout), as R8 left the call:
 * d(composer, modifier) draws an empty box of the modifier's size (the gap above a sticky header or a list's end).
 */
object d_2 {
    @JvmStatic fun d(composer: Composer, modifier: Modifier) = LayoutExtras.spacer(composer, modifier)
}
