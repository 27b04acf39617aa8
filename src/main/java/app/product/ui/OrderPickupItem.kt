package app.product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.OrderDetailV1
import app.order.model.StorageUnit
import app.order.model.UIOrderRestaurant
import app.theme.AppTheme

/**
 * The order page's pick-up block (OrderDetailList, ComposableItemContent variant 2 with an order): a
 * takeaway order lists the storages it is left in, any other order its restaurants with their codes.
 */
@Composable
fun OrderPickupItem(takeaway: Boolean, order: OrderDetailV1) {
    val lines = if (takeaway) {
        order.storageUnitList.map { unit: StorageUnit -> unit.storage.name }
    } else {
        order.orderMeta.orderRestaurantList.filterIsInstance<UIOrderRestaurant>()
            .map { if (it.code.isEmpty()) it.restaurantName else "${it.restaurantName} ${it.code}" }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(order.title, color = AppTheme.colors.text, style = AppTheme.typography.title)
        lines.forEach { Text(it, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body) }
    }
}
