package app.login4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth4.LoadedResultState
import app.order.model.ClientMemberAccount
import app.theme.AppTheme
import app.user.isUserFrozen
import app.widget.BackTopBar
import com.lorrara.android.R

/** The bind page's state (the member's bound phone, its load and the loading overlay). */
typealias BindUiState = LoginUserBindedState

/** The bind page's top bar: back only. */
@Composable
fun BindTopBar(onBack: () -> Unit) = BackTopBar(onBack = onBack)

/**
 * The bound user of the company member: its phone and account, logging in with it, more actions,
 * and the frozen notice when that user's account is frozen.
 */
@Composable
fun ClientMemberInfo(
    state: BindUiState,
    phone: String,
    accountName: String,
    onLogin: () -> Unit,
    onGo2Frozen: () -> Unit,
    onMore: () -> Unit,
    padding: PaddingValues,
) {
    Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 32.dp, vertical = 24.dp)) {
        Text(phone, style = AppTheme.typography.title, color = AppTheme.colors.primaryText)
        Text(accountName, style = AppTheme.typography.body, color = AppTheme.colors.secondaryText)
        Button(onClick = onLogin, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth().padding(top = 32.dp)) {
            Text(stringResource(R.string.account_login_user))
        }
        TextButton(onClick = onMore, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_more)) }
        val member = (state.uiState as? LoadedResultState)?.data as? ClientMemberAccount
        if (isUserFrozen(member?.bindUserState)) {
            Text(stringResource(R.string.account_frozen), color = AppTheme.colors.error,
                modifier = Modifier.clickable(onClick = onGo2Frozen).padding(vertical = 16.dp))
        }
    }
}
