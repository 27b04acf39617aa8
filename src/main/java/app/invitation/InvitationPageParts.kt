package app.invitation

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.cart.detail.FrozenAccountScreen
import app.errors.MapStateSource
import app.order.model.AccountInfo
import app.order.model.InvitationBase
import app.theme.AppTheme
import app.ui5.ArrowItem
import components.ToastHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The invitation page's parts (app.ui5.QrCheckScreen) on the tree's invitation view model and its effects.
 */

/** The signed-in company's name. */
val AccountInfo.corpName: String? get() = clientMember?.clientName

/** The page's title: the invitation's message. */
@Composable
fun InvitationMessage(bizData: InvitationBase?, message: String?) {
    Text(message.orEmpty(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
}

/** The company sheet: the signed-in company, and a row that closes the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InvitationSheet(state: MapStateSource, scope: CoroutineScope, sheetState: ModalBottomSheetState, viewModel: InvitationViewModel) {
    val corp = produceState<AccountInfo?>(null) { value = viewModel.getDefaultCorp() }.value
    Column {
        Text(corp?.corpName.orEmpty(), Modifier.padding(32.dp, 20.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        ArrowItem(stringResource(R.string.cancel)) { scope.launch { sheetState.hide() } }
    }
}

/** The view model's effects: a toast's text, or the frozen-account page for a member awaiting deletion. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun handleInvitationEvent(event: Any?, toastState: ToastHostState, sheetState: ModalBottomSheetState, resources: Resources, navController: NavHostController) {
    when (event) {
        is ToastEffect -> toastState.show(event.text)
        is Go2FrozenEffect -> FrozenAccountScreen.showFrozenAccount(navController, event, false)
    }
}
