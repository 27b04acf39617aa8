package app.login2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth4.LoadedResultState
import app.order.model.ClientMemberAccount
import app.theme.AppTheme
import app.widget.BackTopBar as ArrowTopBar
import com.lorrara.android.R

/** The account page's view model (the signed-in company member and its bound user). */
typealias AccountViewModel = LoginViewModel

/** The phone authorization page's view model (the bound phone to authorize or refuse). */
typealias AuthorizationViewModel = LoginViewModel2

/** The account page's top bar: back, and log out on the right. */
@Composable
fun AccountTopBar(onLogoutClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        TextButton(onClick = onLogoutClick, modifier = Modifier.align(Alignment.CenterEnd)) {
            Text(stringResource(R.string.logout_confirm), color = AppTheme.colors.secondaryText)
        }
    }
}

/** The phone authorization page's top bar. */
@Composable
fun BackTopBar(onBack: () -> Unit) = ArrowTopBar(onBack = onBack)

/**
 * The account page's body: the member's phone and company, logging in with the bound user, more
 * actions, and the frozen notice when the member's account is frozen.
 */
@Composable
fun AccountMenuContent(
    state: UserBindedState,
    clientPhone: String?,
    clientId: String?,
    onLogin: () -> Unit,
    onMore: () -> Unit,
    onGo2Frozen: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(top = 56.dp, start = 32.dp, end = 32.dp)) {
        Text(clientPhone.orEmpty(), style = AppTheme.typography.title, color = AppTheme.colors.primaryText)
        Text(clientId.orEmpty(), style = AppTheme.typography.body, color = AppTheme.colors.secondaryText)
        Button(onClick = onLogin, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth().padding(top = 32.dp)) {
            Text(stringResource(R.string.account_login_user))
        }
        TextButton(onClick = onMore, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_more)) }
        val member = (state.uiState as? LoadedResultState)?.data as? ClientMemberAccount
        // A member whose account is due to be deleted is frozen until then.
        if ((member?.leftFrozenTimestamp ?: 0L) > 0L) {
            Text(stringResource(R.string.account_frozen), color = AppTheme.colors.error,
                modifier = Modifier.clickable(onClick = onGo2Frozen).padding(vertical = 16.dp))
        }
    }
}

/** The account page's sheet: the login prompt, whose login entry logs in with the member's bound user. */
@Composable
fun MineContent(viewModel: AccountViewModel, onClose: () -> Unit) = showLoginPrompt(
    onJumpLoginUser = {
        onClose()
        val member = (viewModel.uiState.value.uiState as? LoadedResultState)?.data as? ClientMemberAccount
        if (member != null) viewModel.sendEvent(CheckSecurityStrategyEvent(member))
    },
    onCancel = onClose,
)

/** The phone authorization page's body: the question, then authorize or refuse. */
@Composable
fun AuthorizationContent(title: String, onAuthorizedAndLogin: () -> Unit, onReject: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(PaddingValues(32.dp)), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = AppTheme.typography.title, color = AppTheme.colors.primaryText)
        Button(onClick = onAuthorizedAndLogin, modifier = Modifier.fillMaxWidth().padding(top = 40.dp)) {
            Text(stringResource(R.string.account_authorize))
        }
        TextButton(onClick = onReject, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_reject)) }
    }
}
