package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.paymentmethod.PaymentMethodViewModel
import app.state.invokeComposable

/** The payment method page in the compiled form the screen switch calls (switchmap DispatchLambda 4): a plain page. */
object PaymentMethodItemAdapter {
    fun Screen(navigator: NavHostController, viewModel: PaymentMethodViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
