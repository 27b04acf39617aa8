package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.clients.ui.EventCollector
import app.order.model.ClientMemberAccount
import app.theme.AppTheme
import app.ui.common.CollectEffects
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import com.lorrara.android.R

/**
 * The user's company accounts to log in with (login/user; the cafeteria's waiting page opens it). The tree holds its
 * parts, not the page: [LoginViewModel2] loads the user's client members into [ClientState.list] when it is built,
 * logs in with the one picked ([SelectItemForUserLogin]: its security strategy, then its token, or the client verify
 * page for a member that asks for its password), and the list's effect collector ([EventCollector]) shows its toasts
 * and opens the verify page. This page lists the members, one row each. The company account to bind
 * (me/bindClientSelect) is the same list, its pick sent as the view model's other pick, [SelectItem].
 */
@Composable
fun LoginUserPage(navigator: NavHostController, viewModel: LoginViewModel2 = hiltViewModel(),
                  pick: (ClientMemberAccount) -> FavouriteFragment = ::SelectItemForUserLogin) {
    val messageState = PermissionComposables.rememberFieldState()
    val collector = EventCollector(navigator, messageState, stringResource(R.string.client_list))
    CollectEffects(viewModel.events) { collector(it) }
    val state by viewModel.uiState.collectAsState()
    // The pick's login done (LoginViewModel2.login): the page leaves for the home page, as a pick at login goes there.
    LaunchedEffect(state.isSyncAuthorized) { if (state.isSyncAuthorized) navigator.popBackStack("home", false) }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = stringResource(R.string.client_list), onBack = { navigator.popBackStack() })
        state.list.orEmpty().filterIsInstance<ClientMemberAccount>().forEach { member ->
            Column(Modifier.fillMaxWidth().clickable { viewModel.dispatch(pick(member)) }
                .padding(horizontal = 32.dp, vertical = 12.dp)) {
                Text(member.clientName.orEmpty(), color = AppTheme.colors.textPrimary)
                Text(member.accountName, color = AppTheme.colors.textSecondary)
            }
        }
    }
    PermissionComposables.showStateMessage(messageState)
}
