package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.navigation3.AccountOperatePage
import app.order.model.AccountInfo
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.user.isUserFrozen
import com.lorrara.android.R
import member.ClientBindUserStatus

/**
 * The client member's account page (me/clientAccount). The tree holds its parts, not the page: [LoginViewModel] reads
 * the account (AccountInfo) and saves it, ActionHandler kind 0 gives the member's binding ([ClientAccountState]: no
 * user bound, a bound user still to verify, a bound user), and [clientAccountLoad] reads the saved account. This page
 * shows the company, the member and its binding; a bound user's phone opens the phone's page (accountOperate).
 */
@Composable
fun ClientAccountPage(navigator: NavHostController, viewModel: LoginViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val status = (state.uiState as? LoadedResultState)?.data as? ClientBindUserStatus
    val member by produceState<AccountInfo?>(null, status) {
        if (status != null) value = viewModel.clientAccountLoad().invoke(this) as AccountInfo?
    }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        val clientMember = member?.clientMember ?: return@Column
        Text(clientMember.clientName.orEmpty(), Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
            style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        Text(clientMember.accountName, Modifier.padding(horizontal = 32.dp), color = AppTheme.colors.textPrimary)
        val binding = when (status) {
            ClientBindUserStatus.CLIENT_UNBIND_USER, null -> stringResource(2131953272)
            ClientBindUserStatus.CLIENT_BIND_UNAUTHORIZED_USER -> stringResource(2131952754)
            ClientBindUserStatus.CLIENT_BIND_USER ->
                if (isUserFrozen(clientMember.bindUserState)) stringResource(2131951652) else clientMember.bindUserPhone.orEmpty()
        }
        val onBinding = if (status != ClientBindUserStatus.CLIENT_BIND_USER) Modifier else Modifier.clickable {
            navigator.navigate(AccountOperatePage.page.build(mapOf("isClientMember" to true, "phone" to clientMember.bindUserPhone), emptyMap()))
        }
        Text(binding, onBinding.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp), color = AppTheme.colors.textSecondary)
    }
}
