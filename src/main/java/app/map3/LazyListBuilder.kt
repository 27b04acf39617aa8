/*
 * Fills a Compose lazy list from an ItemList. Mode 0 and the default each make one items call
 * sized to the list, pairing it with a per-index factory and a content lambda. Mode 1 walks the
 * list itself and adds a separate item for each MealPlanForMap, handing each one its index and
 * itemContent.
 */
package app.map3

import com.lorrara.android.data.model.MealPlanForMap
import immutable.ItemList
import items.LazyItemContent
import lambdas.ComposableLambda
import lazylist.LazyListScope
import ui.compose.ProxyItemLambda
import app.about.MealPlanContentLambda
import paging.PagedItemContent
import app.ui5.ListUtils

/**
 * Fills a lazy list scope with [items], in one of three layouts chosen by [mode].
 */
class LazyListBuilder(
    @JvmField val mode: Int,
    @JvmField val itemContent: Function1<Any?, Any?>,
    @JvmField val items: ItemList<*>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope): Unit {
        when (mode) {
            0 -> {
                val list = items
                val size = list.size
                val keyFactory = ProxyItemLambda(list, 16)
                val content = PagedItemContent(list, itemContent, list, 2)
                scope.items(size, null, keyFactory, ComposableLambda(content, -1091073711, true))
            }
            1 -> {
                var i = 0
                items.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        val next = i + 1
                        // Calls ListUtils.throwIndexOverflow if the counter has wrapped negative
                        // past Int.MAX_VALUE.
                        if (i < 0) {
                            ListUtils.throwIndexOverflow()
                        }
                        // An element of any other type throws here, after the earlier entries have
                        // already been added.
                        val map = element as MealPlanForMap
                        val content = MealPlanContentLambda(i, map, itemContent, 1)
                        LazyListScope.item(scope, ComposableLambda(content, -1919691917, true))
                        // Advanced only after the item is added, so the first entry gets index 0.
                        i = next
                    }
                }
                return Unit
            }
            else -> {
                val list = items
                val size = list.size
                val keyFactory = ProxyItemLambda(list, 29)
                val content = LazyItemContent(3, itemContent, list)
                scope.items(size, null, keyFactory, ComposableLambda(content, -632812321, true))
            }
        }

        return Unit
    }
}
