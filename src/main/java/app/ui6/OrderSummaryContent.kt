/*
 * Builds the fill-order page's scrolling list from FillOrderData and OrderConfirmViewModel, and
 * passes the payment page's result back to the caller. ObserveOrderResult wraps the callback in
 * ActionCallback and gives it to observeNavResult. OrderSummaryContent reads the address,
 * tableware option and remark from the view model during composition. It reads payment methods
 * from the UiState only once that state is a loaded result. Each editable row goes through the
 * private EditRow, which only calls the lambda the caller passed; the row itself changes nothing.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.auth4.LoadedResultState
import app.auth4.UiState
import api.input.TablewareType
import app.checkout3.OrderConfirmViewModel
import app.navigation.observeNavResult
import app.callbacks.ActionCallback
import app.cart.detail.joinPathLabel
import app.order.model.FillOrderData
import app.order.model.PaymentMethodInfo
import app.order.model.UIOrderProduct
import app.order3.PaymentMethodUi
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * Hands [onResult] the payment page's answer that PopBackWithPayData left in this page's saved
 * state when the page shows again, once (ActionCallback 21 removes it).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ObserveOrderResult(navController: NavController, onResult: (Any) -> Unit) =
    observeNavResult(navController, ActionCallback(21, onResult as (Any?) -> Any?))

/**
 * The fill-order page's list: the order's title, the delivery address (when the order needs one),
 * each restaurant with its products, the payment methods, tableware and remark. The address,
 * tableware and remark rows open their pages; while the order is being placed ([isPayEnabled])
 * they take no taps.
 */
@Composable
fun OrderSummaryContent(
    listState: LazyListState,
    viewModel: OrderConfirmViewModel,
    isPayEnabled: Boolean,
    data: FillOrderData,
    onEditAddress: () -> Unit,
    onEditTableware: () -> Unit,
    onEditRemark: () -> Unit,
    paymentMethodInfoState: UiState,
    navController: NavController,
    contentPadding: PaddingValues
) {
    // The caller's contentPadding pads the content inside the scrolling viewport. The fixed 16dp
    // horizontal padding sits on the list itself.
    LazyColumn(state = listState, contentPadding = contentPadding, modifier = Modifier.padding(horizontal = 16.dp)) {
        item { Text(data.title, Modifier.padding(vertical = 12.dp), style = AppTheme.typography.title) }
        // The same requiresAddress check also gates the tableware row below, so an order that
        // needs no address shows neither row.
        if (viewModel.requiresAddress()) {
            item {
                // When buildQuery gives null, the row still shows, with an empty value.
                val address = viewModel.addressRepository.buildQuery()?.joinPathLabel(true).orEmpty()
                EditRow(stringResource(R.string.fill_order_address), address, !isPayEnabled, onEditAddress)
            }
        }
        // One item per restaurant. Casting productList to List<*> and filtering with
        // filterIsInstance keeps only UIOrderProduct entries, so any other element is skipped
        // rather than shown.
        items(data.orderRestaurantList) { restaurant ->
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(restaurant.restaurantName, style = AppTheme.typography.title)
                (restaurant.productList as List<*>).filterIsInstance<UIOrderProduct>().forEach { product ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(product.name, Modifier.weight(1f))
                        Text(product.countText, Modifier.padding(horizontal = 8.dp))
                        Text(product.priceText.orEmpty())
                    }
                }
            }
        }
        // Any state other than LoadedResultState, or data that is not a PaymentMethodInfo, gives
        // null. The payment section is then left out until the data has loaded and isDisplay is
        // true.
        val paymentMethods = (paymentMethodInfoState as? LoadedResultState)?.data as? PaymentMethodInfo
        if (paymentMethods != null && paymentMethods.isDisplay) {
            // Methods that are not available stay listed, greyed with the secondary text color;
            // these rows take no taps.
            items(paymentMethods.paymentMethodList.filterIsInstance<PaymentMethodUi>()) { method ->
                Text(method.name, Modifier.padding(vertical = 8.dp), color = if (method.isAvailable) AppTheme.colors.textPrimary else AppTheme.colors.secondaryText)
            }
        }
        if (viewModel.requiresAddress()) {
            item {
                // The choice in the words its sheet (RestaurantDetailScreen) shows.
                val tableware = when (viewModel.tablewareOption.value) {
                    TablewareType.QuantityOfDishes -> stringResource(R.string.tableware_by_dishes)
                    TablewareType.None -> stringResource(R.string.tableware_none)
                    // An unknown option still shows the row, with a blank value.
                    TablewareType.UNKNOWN__ -> ""
                }
                EditRow(stringResource(R.string.fill_order_tableware), tableware, !isPayEnabled, onEditTableware)
            }
        }
        // The remark row always shows; a null remark displays as empty text.
        item { EditRow(stringResource(R.string.fill_order_remark), viewModel.orderRemark.value.orEmpty(), !isPayEnabled, onEditRemark) }
    }
}

/** A labelled row whose value opens its page. */
@Composable
private fun EditRow(label: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap. With enabled false
    // the row stays visible and ignores taps.
    Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value, color = AppTheme.colors.secondaryText)
    }
}
