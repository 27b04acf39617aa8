/*
 * Fills a lazy list with the cart: a leading header item, then for each restaurant an optional
 * title item followed by one item per product, then a closing item. Product rows are drawn by
 * CartRuleMessageContent, which receives the restaurant, its product list and the callbacks and
 * flags held here.
 */
package app.cart2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.composables.ComposeScreenItems
import app.order.model.CartRestaurant
import app.product.ui.ComposableItemContent
import kotlinx.coroutines.CoroutineScope
import lists.ItemList
import ui.compose.ProxyItemLambda

class LazyListBuilder(
    private val items: () -> List<CartRestaurant>,
    private val hideEmpty: Boolean,
    private val header: () -> Unit,
    private val itemDrawer: @Composable h0.t_2.() -> Unit,
    private val sticky: Boolean,
    private val footer: () -> Unit,
    private val theme: ItemList,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val action: (Any?, Any?) -> Unit,
    private val onLongClick: (Any?) -> Unit,
    private val onSwipe: (Any?) -> Unit,
    private val onExtra: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // 头部 + 每个商家一组 items
        listScope.item(
            content = ComposableItemContent(hideEmpty, header, 3)
        )
        // items() is read once per build, so every restaurant in this pass comes from the same
        // list. For example, with hideEmpty false and restaurants holding 2 and 0 products, the
        // list gets the header, one title, 2 products and the closing item, five in all, and the
        // empty restaurant adds nothing.
        val list = items()
        list.forEach { restaurant ->
            if (!hideEmpty && restaurant.products.isNotEmpty()) {
                listScope.item(
                    content = ComposeScreenItems(restaurant, 24)
                )
            }
            // A null key keys each row by its position, so if products shift, row state stays with
            // the index rather than the product.
            listScope.items(
                count = restaurant.products.size,
                key = null,
                contentType = ProxyItemLambda(
                    array = restaurant.products,
                    index = 28
                ),
                itemContent = CartRuleMessageContent(
                    items = restaurant.products,
                    itemDrawer = itemDrawer,
                    canEditQuantity = sticky,
                    restaurant = restaurant,
                    footer = footer,
                    theme = theme,
                    enabled = enabled,
                    onSelect = onSelect,
                    scope = scope,
                    onDismiss = onDismiss,
                    action = action,
                    onLongClick = onLongClick,
                    onSwipe = onSwipe,
                    onExtra = onExtra
                )
            )
        }
        listScope.item(content = ClientMemberAdapter.emptyItem)
    }
}
