package app.checkout3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth4.UiState
import app.order.model.FillOrderData
import com.lorrara.android.R

/**
 * The fill-order page's bottom bar: the order's detail link and the order button, which shows a
 * spinner while the order is being created (the view model's isOrderPlacing, set from the order's
 * request until its answer or error).
 */
@Composable
fun ErrorBody(data: FillOrderData, createOrderState: UiState, viewModel: OrderConfirmViewModel, onAddOrder: () -> Unit) {
    val placing = viewModel.isOrderPlacing.value
    Row(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { viewModel.onShowDetail() }, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.fill_order_detail))
        }
        Button(onClick = onAddOrder, enabled = !placing && data.orderRestaurantList.isNotEmpty()) {
            if (placing) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else Text(stringResource(R.string.fill_order_submit))
        }
    }
}
