/*
 * Lazy-list item content showing a small centred progress spinner in a padded full-width row;
 * OrdersContent uses it as the footer while the next page appends.
 */
package app.orders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The order list's last row while the next page loads (CheckoutLambda kind 6). */
val footerItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // A fixed 24dp keeps the spinner small inside the 16dp-padded row.
        CircularProgressIndicator(Modifier.size(24.dp))
    }
}
