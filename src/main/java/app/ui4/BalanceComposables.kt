package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.checkout3.OrderConfirmViewModel
import app.state.invokeComposable
import app.ui6.OrderSummaryScreen

/** The order confirmation screen for callers in compiled form (composer and changed flags passed by hand). */
object BalanceComposables {
    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: OrderConfirmViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { OrderSummaryScreen(navigator, viewModel) }

    /** A filled button holding [content] (the login page's buttons in compiled form, ComposeInvoker kind 1). */
    @JvmStatic
    fun ActionButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        Button(onClick, modifier, enabled, interactionSource = interactionSource) { content.invoke(this, currentComposer, 0) }
    }
}
