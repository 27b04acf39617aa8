package app.account2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.settings.AccountAction
import app.settings.LoginFlow
import app.theme.AppTheme
import auth.navigateToVerification
import app.ui.common.CollectEffects
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import com.lorrara.android.R

/**
 * The bound phone's page (me/accountOperate/{isClientMember}/{phone}; the account pages open it). The tree holds its
 * parts, not the page: [AccountViewModel] unbinds the phone on [LoadEvent] (UserUnBindClientMemberPhone; the new token
 * is kept and the account read again) and [ToastEventHandler] shows a refusal ([AccountOperateToast]) or goes home
 * once the account is saved ([BackEvent]). This page shows the phone and the unbind button; on the user's own phone
 * (not a client member's) a change button opens the phone page for the new phone (MOBILE_U_CHANGE), whose code page
 * changes it (ChangePhone).
 */
@Composable
fun AccountOperatePage(navigator: NavHostController, viewModel: AccountViewModel = hiltViewModel()) {
    val messageState = PermissionComposables.rememberFieldState()
    CollectEffects(viewModel.events) { ToastEventHandler(messageState, navigator).handleEvent(it) }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        Text(viewModel.phone, Modifier.padding(horizontal = 32.dp, vertical = 8.dp), color = AppTheme.colors.textPrimary)
        if (!viewModel.isClientMember) ComposeComponents.ActionButton(
            stringResource(R.string.change_phone),
            { navigateToVerification(navigator, AccountAction.MOBILE_U_CHANGE, LoginFlow.MOBILE_U_CHANGE) },
            Modifier.padding(horizontal = 32.dp).fillMaxWidth(),
        )
        ComposeComponents.ActionButton(
            stringResource(R.string.unbind),
            { viewModel.dispatch(LoadEvent) },
            Modifier.padding(32.dp).fillMaxWidth(),
        )
    }
    PermissionComposables.showStateMessage(messageState)
}
