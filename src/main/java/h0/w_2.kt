@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/**
 * Compose foundation layout's ColumnScopeInstance under its R8 name (R8 package h0 = androidx.compose.foundation.layout):
 * b(a, modifier, weight) is ColumnScope.weight(weight), as ui.compose.ScreenContent's message column calls it by name.
 */
object w_2 {
    @JvmField val a: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance

    @JvmStatic fun b(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
