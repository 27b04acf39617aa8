package app.frozenaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.lambda.SwitchLambda
import app.theme.AppTheme
import app.ui.common.CollectEffects
import app.ui4.ComposeComponents
import app.widget.ToastHostContent
import app.widget.rememberToastHost
import com.lorrara.android.R

/**
 * The frozen-account page (login/frozenAccount). The tree holds its parts, not the page: [FrozenAccountViewModel]
 * looks up the frozen state or restores the account on [PageSelectedEvent], [handleStateEvent] shows its toasts,
 * opens the verification or shows the restored dialog, and SwitchLambda kind 13 sends [PageSelectedEvent] again
 * when the verification page answers (userConfirm). This page joins them: the account, and a button that sends
 * [PageSelectedEvent].
 */
@Composable
fun FrozenAccountPage(navigator: NavHostController, viewModel: FrozenAccountViewModel = hiltViewModel()) {
    val toastHost = rememberToastHost()
    val restoredMessage = stringResource(R.string.account_restored)
    CollectEffects(viewModel.events) { handleStateEvent(it, toastHost, viewModel, navigator, restoredMessage) }
    val handle = navigator.currentBackStackEntry?.savedStateHandle
    LaunchedEffect(handle) { if (handle != null) SwitchLambda(viewModel, 13).invoke(handle) }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        Text(
            stringResource(R.string.account_frozen),
            Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            style = AppTheme.typography.title,
            color = AppTheme.colors.textPrimary,
        )
        Text(viewModel.account, Modifier.padding(horizontal = 32.dp), color = AppTheme.colors.textPrimary)
        ComposeComponents.ActionButton(
            stringResource(R.string.account_restore),
            { viewModel.dispatch(PageSelectedEvent) },
            Modifier.padding(32.dp).fillMaxWidth(),
        )
    }
    ToastHostContent(toastHost)
}
