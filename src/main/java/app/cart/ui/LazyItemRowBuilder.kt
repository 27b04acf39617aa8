/*
 * Renders a product's action area as a lazy-list item: a full-width Column inset 36dp on each
 * side. It draws drawProductActions only when showActions is set and otherwise stays empty. The
 * selections map is handed on unchanged.
 */
package app.cart.ui

import A0.W0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.IntStateSetter
import app.order.model.Product
import app.order.model.Sku
import app.order.model.SpecItemV1

class LazyItemRowBuilder(
    val product: Product,
    val showActions: Boolean,
    val sku: Sku,
    val selections: SnapshotStateMap<String, List<SpecItemV1>>,
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val actionsHeight: W0_2
) {
    @Composable
    fun LazyItemScope.render() {
        // Side dishes are centred horizontally; every other product is aligned to the start edge.
        Column(
            modifier = Modifier.padding(horizontal = 36.dp).fillMaxWidth(),
            horizontalAlignment = if (product.isSideDish) Alignment.CenterHorizontally else Alignment.Start
        ) {
            if (showActions) {
                // Remembered without keys inside the if, so it is created when the actions first
                // appear and forgotten with them when showActions turns false.
                val onPositioned = remember { IntStateSetter(actionsHeight, 13) }
                // onPositioned reaches drawProductActions only through the modifier built by
                // a_2.d.
                drawProductActions(
                    product,
                    sku,
                    selections,
                    isExpanded,
                    isEditable,
                    androidx.compose.ui.layout.a_2.d(Modifier, onPositioned)
                )
            }
        }
    }
}
