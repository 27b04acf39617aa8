// Not built: Compose foundation's lazy-list item measuring (LazyListMeasuredItemProvider's getAndMeasure over its
// measure scope, item provider and measured item, under obfuscated names), merged by R8 into app/ui6/FormScreen.kt;
// nothing in the app calls it. Moved verbatim from that file; see README "Left out".
package app.ui6

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

fun measureItem(
    measureScope: k0.w_2,
    index: Int,
    constraints: Long,
    itemProvider: l0.u_2,
    itemConstraints: Long,
    settings: d0.Q0_2,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    lane: Int
): l0.j_2 {
    // The key comes from the provider for the same index that is measured.
    val key = itemProvider.b(index)
    val placeables = measureScope.a(index, constraints)
    return l0.j_2(
        index,
        lane,
        placeables,
        itemConstraints,
        key,
        settings,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout
    )
}
