package app.account.viewmodel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.launch.StateTransformer
import app.theme.AppTheme
import app.ui.common.CollectEffects
import app.ui4.ComposeComponents
import app.ui4.MessageState
import app.ui4.PermissionComposables
import com.lorrara.android.R

/**
 * The account verification page (account/verifyUser/{action}/{account}): the frozen-account page opens it to restore an
 * account, the delete page to delete one. The tree holds its parts, not the page: [AccountViewModel] sends the code
 * again (resendCode, its countdown the view model's timer) and submits the typed code (submitCode) for the route's
 * action; this page shows the account, the code field and the two buttons, and [handleVerifyEffect] its answers.
 */
@Composable
fun VerifyUserPage(navigator: NavHostController, viewModel: AccountViewModel = hiltViewModel()) {
    val messageState = PermissionComposables.rememberFieldState()
    CollectEffects(viewModel.events) { handleVerifyEffect(it, messageState, navigator) }
    val seconds = (viewModel.countdownTimer.primary as MutableIntState).intValue
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        Text(viewModel.account, Modifier.padding(horizontal = 32.dp, vertical = 8.dp), color = AppTheme.colors.textPrimary)
        OutlinedTextField(
            value = viewModel.codeState.value,
            onValueChange = { text -> viewModel.codeState.value = text.filter { it.isDigit() }.take(6) },
            modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth(),
            label = { Text(stringResource(R.string.reset_code_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        // While the countdown runs, the send button shows the seconds left and sends nothing.
        ComposeComponents.ActionButton(
            if (seconds > 0) "${stringResource(R.string.resend)} ($seconds)" else stringResource(R.string.reset_send_code),
            { if (seconds == 0) viewModel.dispatch(DeleteEffectSingletons.resendCode) },
            Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp).fillMaxWidth(),
        )
        ComposeComponents.ActionButton(
            stringResource(R.string.confirm),
            { viewModel.dispatch(DeleteEffectSingletons.submitCode) },
            Modifier.padding(32.dp).fillMaxWidth(),
        )
    }
    PermissionComposables.showStateMessage(messageState)
}

/**
 * The view model's effects: a refusal's message shows; a passed check (AccountState) tells the page below
 * (userConfirm, StateTransformer 9, which the frozen-account page waits for) and goes back to it; a deletion opens the
 * success sheet with the time it becomes permanent, as the client member's verification does.
 */
fun handleVerifyEffect(effect: Any?, messageState: MessageState, navigator: NavController) {
    when (effect) {
        is VerifyUserAccountToast -> messageState.show(effect.text)
        AccountState -> {
            navigator.previousBackStackEntry?.savedStateHandle?.let { StateTransformer(9).invoke(it) }
            navigator.popBackStack()
        }
        is DeleteSuccessEffect -> {
            navigator.currentBackStackEntry?.savedStateHandle?.let {
                it["isClientMember"] = false
                it["time"] = effect.countdown
            }
            navigator.navigate("me/deleteAccountSuccess")
        }
    }
}
