/*
 * Builds lazy-list content from two item lists joined into one. The merged list's size and an
 * ItemTypeProvider over it go to scope.g together with a ListItemContent. Every other field passes
 * unchanged into that ListItemContent, so it sees the same merged indices.
 */
package app.binding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import lists.ItemTypeProvider

class LazyListContent(
    val primaryItems: MutableState<*>,
    val secondaryItems: MutableState<*>,
    val selectionState: State<*>,
    val coroutineScope: yh.A_2,
    val topSpacing: j0.w_2,
    val bottomSpacing: j0.w_2,
    val layoutFlag: Int,
    val headerState: MutableState<*>,
    val footerState: MutableState<*>,
) : (j0.f_2) -> Unit {
    override fun invoke(scope: j0.f_2) {
        // Primary items come first. With 3 primary and 2 secondary items, size is 5 and indices 3
        // and 4 come from the secondary list. A value that is not a List throws here.
        val merged = (primaryItems.value as List<*>) + (secondaryItems.value as List<*>)
        val size = merged.size
        val contentType = ItemTypeProvider(merged, 1)
        val itemContent = ListItemContent(
            merged,
            selectionState,
            coroutineScope,
            topSpacing,
            bottomSpacing,
            layoutFlag,
            headerState,
            footerState,
        )
        scope.g(size, null, contentType, I0.e_2(itemContent, -632812321, true))
    }
}
