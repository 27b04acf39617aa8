package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The deduction order page's pieces in compiled form. */
object DeductionOrderComposables {
    /** The no-payment-ways message. */
    @JvmStatic
    @Suppress("FunctionName")
    fun EmptyMessage(composer: Composer, changed: Int) = invokeComposable(composer, changed) { EmptyPaymentWays() }

    /** The page's title line above the payment ways ([PaymentWayHint]). */
    @JvmStatic
    @Suppress("FunctionName")
    fun Title(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) { PaymentWayHint(modifier) }

    /** [DeductionOrderScreen] in compiled form; a null [viewModel] takes the screen's own. */
    @JvmStatic
    @Suppress("FunctionName")
    fun DeductionOrderScreen(navigator: NavHostController, viewModel: DeductionOrderViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            if (viewModel == null) app.dialog.DeductionOrderScreen(navigator) else app.dialog.DeductionOrderScreen(navigator, viewModel)
        }
}
