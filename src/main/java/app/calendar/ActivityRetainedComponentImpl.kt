package app.calendar

import A0.e0_2
import A0.m_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.action.OrderAction
import app.order.model.TakeawayOrderItem
import app.swipe.SwipeState
import androidx.compose.runtime.Composer

class ActivityRetainedComponentImpl(
    private val tabs: List<TakeawayOrderItem>,
    private val swipeState: SwipeState,
    private val onTabSelected: (String) -> Unit,
    private val onSwipeThreshold: (String) -> Unit,
    private val onItemAction: (TakeawayOrderItem, String) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Work out which arguments changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Composer).changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as Composer).changed(index)) 32 else 16
        }
        // False only when dirty has 2, 16 and 128 set with 1 clear, e.g. 146.
        val shouldCompose = (dirty and 0x93) != 146
        val impl = composer as Composer
        if (impl.shouldExecute(shouldCompose, dirty and 1)) {
            // Throws if index is outside tabs.
            val item = tabs[index]
            impl.startReplaceGroup(271050708)
            val id = item.orderMeta.id
            // Only the item matching an active swipe can show as swiped.
            val isSwiped = if (swipeState.isActive && swipeState.itemId == id) swipeState.isSwiped else false

            val clickChanged = impl.changed(onTabSelected) or impl.changed(id)
            var onClick = impl.rememberedValue()
            val empty: e0_2 = m_2.a
            // Rebuilt only when an input changed or nothing is stored yet; otherwise the stored
            // callback is reused.
            if (clickChanged || onClick === empty) {
                onClick = IdCallback(onTabSelected, id, 0)
                impl.updateRememberedValue(onClick)
            }

            val longClickChanged = impl.changed(onSwipeThreshold) or impl.changed(id)
            var onLongClick = impl.rememberedValue()
            if (longClickChanged || onLongClick === empty) {
                onLongClick = IdCallback(onSwipeThreshold, id, 1)
                impl.updateRememberedValue(onLongClick)
            }

            // Also keyed on item, unlike the other two callbacks.
            val actionChanged = impl.changedInstance(item) or impl.changed(onItemAction) or impl.changed(id)
            var onAction = impl.rememberedValue()
            if (actionChanged || onAction === empty) {
                onAction = OrderAction(4, item, onItemAction, id)
                impl.updateRememberedValue(onAction)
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
            impl.endReplaceGroup()
        } else {
            impl.skipToGroupEnd()
        }
    }
}
