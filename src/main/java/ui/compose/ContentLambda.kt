package ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.aftersales.AfterSalesViewModel
import app.order.detail2.OrderDetailViewModel
import app.order.model.OrderStatusInfo
import app.state.invokeComposable
import app.theme.AppTheme
import app.cart.detail.toPersistentList
import app.order.model.OrderDetailV1
import app.order.model.UIOrderRestaurant
import app.ui5.OrderStatusList

/**
 * Lazy-list item contents of the merged form (first, second, kind), used as `item { ContentLambda(…).invoke(this) }`
 * or handed on in compiled form: 14 the photo entry of the after-sale form (first its click, second the
 * form's view model, whose picked photos it counts), 20 the order page's tip bar (first its click, second
 * the page's view model holding the message), 24 the order status header with the payment countdown
 * (first the status, second the remaining time), 22 a dine-in restaurant's call status on the order page (first the
 * restaurant, second the order).
 */
class ContentLambda(private val first: Any?, private val second: Any?, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Content() }

    @Composable
    @JvmName("content")
    operator fun invoke(scope: LazyItemScope) = Content()

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        val colors = AppTheme.colors
        when (kind) {
            14 -> {
                val onClick = first as () -> Any?
                val photos = (second as AfterSalesViewModel).items.collectAsState().value
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier.size(64.dp).border(1.dp, colors.secondaryText).clickable { onClick() },
                        contentAlignment = Alignment.Center,
                    ) { Text("+", color = colors.secondaryText) }
                    Text("${photos.size}", Modifier.padding(start = 12.dp), color = colors.secondaryText)
                }
            }
            20 -> {
                val onClick = first as () -> Any?
                val message = (second as OrderDetailViewModel).message ?: return
                Text(
                    message,
                    Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp, 8.dp),
                    color = colors.primary,
                    style = AppTheme.typography.body,
                )
            }
            24 -> {
                val status = first as OrderStatusInfo
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(status.title, color = colors.text, style = AppTheme.typography.title)
                    Text(second as String, color = colors.primary, style = AppTheme.typography.body)
                    if (status.desc.isNotEmpty()) Text(status.desc, color = colors.secondaryText)
                }
            }
            22 -> OrderStatusList(listOf(first as UIOrderRestaurant).toPersistentList(), orderDetailV1 = second as OrderDetailV1)
            else -> throw IllegalArgumentException("ContentLambda kind $kind")
        }
    }
}
