/*
 * Draws one product line of an order: name, count and an optional price. A second overload with
 * composer and changed flags runs it for callers in compiled form, and the composable keeps the
 * JVM name OrderItemListComposable.
 */
package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.UIOrderProduct
import app.state.invokeComposable
import app.theme.AppTheme
import app.ui4.withPlaceholder

/** One product line of an order: its name, count and price; a grey block while [loading]. */
@Composable @JvmName("OrderItemListComposable")
fun OrderItemList(product: UIOrderProduct, loading: Boolean, modifier: Modifier) {
    // The full-width, padded modifier passes through withPlaceholder together with loading, so the
    // loading state covers the whole line.
    Row(
        withPlaceholder(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), loading),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted name takes the width that count and price leave, pushing both to the right
        // edge.
        Text(product.name, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        Text(product.countText, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        // Without price text no third Text is drawn and the count ends the row; with one, the
        // price follows the count after a 16 dp gap.
        product.priceText?.let {
            Text(it, Modifier.padding(start = 16.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        }
    }
}

/** [OrderItemList] for compiled-form callers. */
fun OrderItemList(product: UIOrderProduct, loading: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { OrderItemList(product, loading, modifier) }
