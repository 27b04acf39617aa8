package app.cart.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.errors.RetryPanel
import app.model3.PaymentMethod
import app.qrpayment.FavouriteFragment
import app.qrpayment.PaymentState
import app.qrpayment.QrPaymentViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.clickableWithoutRipple
import com.lorrara.android.data.model.RestaurantResult

/**
 * The payment ways the scanned cafeteria or restaurant takes (the view model's payment query), an
 * unavailable one greyed; a failed query offers a retry. A tap here closes the amount's keyboard.
 */
@Composable
fun PaymentDetails(state: PaymentState, focusManager: FocusManager, navigator: NavHostController, viewModel: QrPaymentViewModel) {
    Column(Modifier.fillMaxWidth().clickableWithoutRipple(true) { focusManager.clearFocus() }.padding(vertical = 8.dp)) {
        when (val result = state.uiStatePayment) {
            is LoadedResultState -> (result.data as? List<*>).orEmpty().filterIsInstance<PaymentMethod>().forEach { method ->
                val color = if (method.isAvailable) LocalAppColors.current.textPrimary else LocalAppColors.current.textDisabled
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(method.name, color = color, style = LocalAppTypography.current.body)
                    if (method.subTitle.isNotEmpty()) {
                        Text(method.subTitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
                    }
                }
            }
            is UiError -> RetryPanel(error = result) { viewModel.sendEvent(FavouriteFragment) }
            else -> Unit
        }
    }
}

/** The restaurant being paid: its name and cuisines; a tap opens its page while [showInfo]. */
@Composable
fun RestaurantHeader(restaurant: RestaurantResult, showInfo: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxWidth().clickable(enabled = showInfo, onClick = onClick).padding(16.dp)) {
        Text(restaurant.name, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headline)
        restaurant.cuisines?.takeIf { it.isNotEmpty() }?.let {
            Text(it.joinToString(" "), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
        }
    }
}
