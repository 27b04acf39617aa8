/*
 * Shows a titled screen backed by TipsViewModel, with a loading dialog driven by the view model's
 * events. Both the system back action and the title bar's back button pop the navigation back
 * stack.
 */
package app.cart.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.qrpayment.TipsViewModel
import app.addface.TitleBarContent as BackBarContent
import app.errors.SideEffects

@Composable
fun MealGroupScreen(
    navController: NavHostController,
    viewModel: TipsViewModel = hiltViewModel()
) {
    BackHandler { navController.popBackStack() }
    // Remembered so the loading state survives recomposition. The event handler and LoadingDialog
    // share this one instance.
    val interceptState = remember { TipsSideEffect() }
    SideEffects(viewModel.eventFlow) {
        // Only the two loading events are handled, and they switch the dialog on and off.
        when (it) {
            TipsEvent.ShowLoading -> interceptState.showLoading()
            TipsEvent.HideLoading -> interceptState.hideLoading()
        }
    }
    Box {
        val value = viewModel.uiState.collectAsStateWithLifecycle().value
        val title = viewModel.notSupport
        TitleBar(title) { navController.popBackStack() }
        LoadingDialog(interceptState)
    }
}

@Composable
private fun TitleBar(
    name: String,
    onClickBack: () -> Unit
) {
    Scaffold(
        topBar = { BackBarContent(onClickBack) },
        content = { TitleBarContent(name, onClickBack) }
    )
}

// Throws a NullPointerException with the given message when the value is missing.
fun throwIfNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}
