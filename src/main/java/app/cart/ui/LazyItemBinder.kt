/*
 * Renders a product header as a lazy-list item, passing its stored flags, product, sku and
 * onAction straight through to drawProductHeader.
 */
package app.cart.ui

import A0.W0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callbacks.IntStateSetter
import app.order.model.Product
import app.order.model.Sku

class LazyItemBinder(
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val product: Product,
    val sku: Sku,
    val onAction: (Int) -> BaseDto,
    val headerHeight: W0_2
) {
    @Composable
    fun LazyItemScope.render() {
        // The IntStateSetter is remembered without keys, so later recompositions reuse the one
        // built from the first headerHeight.
        drawProductHeader(
            isExpanded,
            isEditable,
            product,
            sku,
            remember { IntStateSetter(headerHeight, 14) },
            onAction,
            null
        )
    }
}
