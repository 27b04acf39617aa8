/*
 * Serves as the per-item content lambda for a lazy list of takeaway order items. For each index it
 * reads the item, works out whether that row is the swiped one, and renders OrderItemRow with
 * three callbacks. Each callback comes from M and is rebuilt and passed to j0 only when its inputs
 * report a difference or M returns m_2.a. The changed bitmask decides whether the row body runs or
 * S is called instead.
 */
package app.calendar

import A0.e0_2
import A0.m_2
import A0.n_2
import A0.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.action.OrderAction
import app.order.model.TakeawayOrderItem
import app.swipe.SwipeState

class ActivityRetainedComponentImpl(
    private val tabs: List<TakeawayOrderItem>,
    private val swipeState: SwipeState,
    private val onTabSelected: (String) -> Unit,
    private val onSwipeThreshold: (String) -> Unit,
    private val onItemAction: (TakeawayOrderItem, String) -> Unit
) : (LazyItemScope, Int, n_2, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: n_2, changed: Int) {
        // Work out which arguments changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as t_2).g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // In the same way, bit 16 or 32 is added only when neither bit of 0x30 is already set
            // in changed.
            dirty = dirty or if ((composer as t_2).e(index)) 32 else 16
        }
        // The mask 0x93 is 147 (bits 1, 2, 16 and 128), so the result is false only when masked
        // dirty is exactly 146, as with 2|16|128; setting bit 1 as well (147) makes it true.
        val shouldCompose = (dirty and 0x93) != 146
        val impl = composer as t_2
        if (impl.P(dirty and 1, shouldCompose)) {
            // This throws if index is outside tabs.
            val item = tabs[index]
            impl.Y(271050708)
            val id = item.orderMeta.id
            // Only the row whose id matches an active swipe state takes isSwiped; every other row
            // gets false.
            val isSwiped = if (swipeState.isActive && swipeState.itemId == id) swipeState.isSwiped else false

            val clickChanged = impl.g(onTabSelected) or impl.g(id)
            var onClick = impl.M()
            val empty: e0_2 = m_2.a
            // A new instance is built when a tracked input differs or the value from M is the same
            // object as m_2.a; otherwise the earlier instance is reused.
            if (clickChanged || onClick === empty) {
                onClick = IdCallback(onTabSelected, id, 0)
                impl.j0(onClick)
            }

            val longClickChanged = impl.g(onSwipeThreshold) or impl.g(id)
            var onLongClick = impl.M()
            if (longClickChanged || onLongClick === empty) {
                onLongClick = IdCallback(onSwipeThreshold, id, 1)
                impl.j0(onLongClick)
            }

            val actionChanged = impl.i(item) or impl.g(onItemAction) or impl.g(id)
            var onAction = impl.M()
            if (actionChanged || onAction === empty) {
                onAction = OrderAction(4, item, onItemAction, id)
                impl.j0(onAction)
            }

            @Suppress("UNCHECKED_CAST")
            OrderItemRow(
                null,
                item,
                isSwiped,
                onClick as () -> Unit,
                onLongClick as () -> Unit,
                onAction as () -> Unit,
                impl,
                0
            )
            impl.p(false)
        } else {
            // When P returns false, no row is emitted and only S runs.
            impl.S()
        }
    }
}
