/*
 * Shows the fill-order price breakdown in a Material 3 modal sheet. Each line goes through
 * KeyValueRow, which puts the key on the left and the value at the right edge. Each extra entry is
 * followed by its own items, which start with two spaces so they read as indented. The sheet does
 * not hide itself: dismissing it only reports false, and the caller must stop composing it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.FillOrderData
import com.lorrara.android.R

/**
 * The fill-order page's detail sheet: the order's price lines (its payment info) and a button
 * back to the cart to change the order ([onModifyOrder]). Closing it calls [onVisibleChange] false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailBottomSheet(orderDetail: FillOrderData?, onVisibleChange: (Boolean) -> Unit, onModifyOrder: () -> Unit) {
    ModalBottomSheet(onDismissRequest = { onVisibleChange(false) }) {
        Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp)) {
            // A null order or null payment info still opens the sheet. orEmpty turns both lists
            // into empty ones, so only the modify button shows.
            val paymentInfo = orderDetail?.paymentInfo
            paymentInfo?.infoList.orEmpty().forEach { KeyValueRow(it.key, it.value) }
            paymentInfo?.extraInfoList.orEmpty().forEach { extra ->
                KeyValueRow(extra.key, extra.value)
                extra.items.forEach { KeyValueRow("  " + it.key, it.value) }
            }
            OutlinedButton(onClick = onModifyOrder, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(R.string.fill_order_modify))
            }
        }
    }
}

@Composable
private fun KeyValueRow(key: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // A weight of 1 gives the key all the width that the value leaves free, which pushes the
        // value to the right edge.
        Text(key, Modifier.weight(1f))
        Text(value)
    }
}
