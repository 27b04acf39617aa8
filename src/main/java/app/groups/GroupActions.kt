/*
 * Packs three different callbacks into one function object, picked by kind, so it can be passed
 * wherever an (Any?) -> Any? is expected. Each public constructor stores its arguments in the same
 * generic slots, and invoke casts them back according to kind. Kind 0 handles a tapped group node
 * in the meal pager, kind 1 merges a loaded UiResult into a MenuListViewModel, and kind 2 patches
 * one cart line after a product load. Because the casts are unchecked, a slot filled by the wrong
 * constructor fails only when invoke runs.
 */
package app.groups

import androidx.compose.foundation.pager.PagerState
import com.lorrara.android.data.model.GroupNode
import app.cart.detail.createItemState
import app.cart.detail.toNodeModel
import app.cart2.CartManager
import app.items.UiResult
import app.menu.MenuListViewModel
import app.order.model.ItemCategory
import app.order.model.ItemSource
import app.order.model.Product
import app.order.model.Sku
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupActions private constructor(
    private val kind: Int,
    private val index: Int,
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 0: index is the pager page the tapped node sits on.
     */
    constructor(
        onItem: (MenuItem2) -> Unit,
        onGroup: (Int, GroupNode) -> Unit,
        index: Int,
        scope: CoroutineScope,
        target: PagerState,
    ) : this(0, index, onItem, onGroup, scope, target)

    /**
     * Kind 1: index and label are passed through to createItemState for every new item.
     */
    constructor(
        viewModel: MenuListViewModel,
        source: ItemSource,
        category: ItemCategory,
        index: Int,
        label: String?,
    ) : this(1, index, viewModel, source, category, label)

    /** 2: result mapper of CartManager.loadProduct; the cart line actionKey takes the added sku and count. */
    constructor(
        cartManager: CartManager,
        product: Product,
        actionKey: String?,
        originSkuUnitPrice: Sku?,
        originCount: Int,
    ) : this(2, originCount, cartManager, product, actionKey ?: "", originSkuUnitPrice)

    /**
     * Kind 2 is tested first, kind 0 next, and any other kind falls through to the kind 1 path.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        if (kind == 2) {
            val items = (primary as CartManager).cartItems
            val position = items.indexOfFirst { it.cartItemNo == tertiary }
            // Here index holds originCount, tertiary the actionKey (empty string when null) and
            // extra the sku; a null sku keeps the line's existing one, and no matching line leaves
            // the cart untouched.
            if (position >= 0) items[position] = items[position].copy(sku = extra as Sku? ?: items[position].sku, count = index)
            // The argument is returned unchanged so the cart patch is a side effect of a
            // pass-through mapper.
            return arg
        }
        if (kind == 0) {
            val onItem = primary as (MenuItem2) -> Unit
            val onGroup = secondary as (Int, GroupNode) -> Unit
            val scope = tertiary as CoroutineScope
            val pagerState = extra as PagerState
            val groupNode = arg as GroupNode
            // A leaf is handed to onItem as a model; a node with children opens the next page, so
            // tapping a parent on page 2 calls onGroup(3, node) and scrolls to page 3.
            if (groupNode.subGroupNodeList.isEmpty()) {
                onItem.invoke(groupNode.toNodeModel())
            } else {
                onGroup.invoke(index + 1, groupNode)
                scope.launch { ScrollToNextPage(pagerState, index).invoke() }
            }
            return Unit
        }

        val viewModel = primary as MenuListViewModel
        val source = secondary as ItemSource
        val category = tertiary as ItemCategory
        val label = extra as String?
        val result = arg as UiResult
        val payload = result.data
        val info = payload.info
        // Title, flag state and the state copy are all updated before the items are merged.
        viewModel.updateTitle(info.title)
        viewModel.flagState.value = info.flag
        viewModel.setState(viewModel.currentState().copy(flag = info.flag))
        // Existing entries are updated in place, unknown ones are appended; failures are skipped.
        payload.items.mapNotNull { update ->
            try {
                val position = viewModel.items.indexOfFirst { it.id == update.id }
                if (position >= 0) {
                    viewModel.items[position] = viewModel.items[position].copy(value = update.value)
                    Unit
                } else {
                    viewModel.items.add(createItemState(source, category, index, label, update.id))
                }
            } catch (e: Exception) {
                null
            }
        }
        // The same mutable list is returned, so callers see the merged contents.
        return viewModel.items
    }
}
