/*
 * Lays out the order confirmation page as one padded lazy list, and every row comes from
 * orderConfirmItems. The screen keeps no state of its own. It passes the view model, both sheets,
 * the cart mode, the takeaway flag and the add-address, cancel and confirm callbacks straight
 * through. The caller supplies the LazyListState, so the scroll position lives outside this
 * composable.
 */
package app.checkout3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.BottomSheetHost
import app.order.model.FillOrderData
import sheet.PickerSheetState
import ui.orderConfirmItems

@Composable
fun OrderConfirmScreen(
    paddingValues: PaddingValues,
    listState: LazyListState,
    viewModel: OrderConfirmViewModel,
    isTakeaway: Boolean,
    cartMode: FillOrderData?,
    onAddAddress: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    addressSheet: BottomSheetHost,
    pickerSheet: PickerSheetState
) {
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp)
    ) {
        orderConfirmItems(
            viewModel,
            addressSheet,
            cartMode,
            isTakeaway,
            onAddAddress,
            onCancel,
            onConfirm,
            pickerSheet
        )
    }
}
