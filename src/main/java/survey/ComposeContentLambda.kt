package survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map2.MapActions
import app.order.model.OrderOperatingFunction

/**
 * Lazy-list item contents of the merged form (content, the order page's actions, kind), used as
 * `item { ComposeContentLambda(…).invoke(this) }`. Kind 4: the order's operating functions (the
 * server's cancel, change, withdraw the change, contact and gift), a button each, which runs its
 * action through MapActions 1.
 */
class ComposeContentLambda(
    private val content: Any?,
    private val onAlterOrder: () -> Unit,
    private val onCancelAlterOrder: () -> Unit,
    private val onCancelOrder: () -> Unit,
    private val onContact: (Any?) -> Unit,
    private val onGift: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (kind != 4) throw IllegalArgumentException("ComposeContentLambda kind $kind")
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
            (content as List<*>).filterIsInstance<OrderOperatingFunction>().forEach { function ->
                TextButton(onClick = MapActions(function, onAlterOrder, onCancelAlterOrder, onCancelOrder, onContact, onGift)) { Text(function.text) }
            }
        }
    }
}
