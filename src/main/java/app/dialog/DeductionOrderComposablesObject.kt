package app.dialog

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.state.invokeComposable

/** The deduction order page's pieces in compiled form. */
object DeductionOrderComposables {
    /** The no-payment-ways message. */
    @JvmStatic
    @Suppress("FunctionName")
    fun EmptyMessage(composer: Composer, changed: Int) = invokeComposable(composer, changed) { EmptyPaymentWays() }

    /** [DeductionOrderScreen] in compiled form; a null [viewModel] takes the screen's own. */
    @JvmStatic
    @Suppress("FunctionName")
    fun DeductionOrderScreen(navigator: NavHostController, viewModel: DeductionOrderViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            if (viewModel == null) app.dialog.DeductionOrderScreen(navigator) else app.dialog.DeductionOrderScreen(navigator, viewModel)
        }
}
