/*
 * Draws one title-and-value line of an order's details and offers the same row under the plain JVM
 * name to callers that pass a composer and changed flags themselves. The composable itself is kept
 * under OrderDetailSectionComposable, so the five-argument overload below can own the plain name.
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
import app.order.model.OrderContentDisplay
import app.state.invokeComposable
import app.theme.AppTheme
import app.ui4.withPlaceholder

/** One labelled line of an order's details; a grey block while [loading]. */
@Composable @JvmName("OrderDetailSectionComposable")
fun OrderDetailSection(content: OrderContentDisplay, loading: Boolean, modifier: Modifier) {
    // The whole padded, full-width modifier goes through withPlaceholder with the loading flag, so
    // loading changes the entire row, not one text.
    Row(
        withPlaceholder(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), loading),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title whatever width the value leaves, so the value sits at the
        // row's end and keeps its full width.
        Text(content.title, Modifier.weight(1f), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        Text(content.content, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
    }
}

/** [OrderDetailSection] for compiled-form callers. */
fun OrderDetailSection(content: OrderContentDisplay, loading: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { OrderDetailSection(content, loading, modifier) }
