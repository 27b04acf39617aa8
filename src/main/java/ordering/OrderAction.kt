package ordering

import androidx.compose.runtime.snapshots.SnapshotStateList
import orders.OrderViewModel

/** An order picker's row tap: the tapped item is picked, then the picker's click callback runs. */
class OrderAction(val list: SnapshotStateList<Any?>, val onClick: () -> Any?, val viewModel: OrderViewModel) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        viewModel.selected.value = item
        onClick()
        return Unit
    }
}
