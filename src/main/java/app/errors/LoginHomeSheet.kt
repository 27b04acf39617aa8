package app.errors

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth3.VerificationScreens
import app.cart.detail.ShowAgreement
import app.navigation3.AboutApp
import app.navigation3.LoginEmailPage
import app.navigation3.LoginPhonePage
import app.navigation3.NavRouteUtilsKt
import app.session.SessionViewModel
import app.settings.AccountAction
import app.settings.LoginFlow
import app.ui6.navigateAfterLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login home's agreement sheet (ProfileScreen's sheet, drawn anew for each back stack entry). A document's
 * link opens the about page, which lists the app's documents; agreeing hides the sheet, then opens the login page
 * that the option tapped noted (the view model's pendingMessage), phone and e-mail through their own openers;
 * closing hides it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ErrorScreen(
    navigator: NavHostController,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: SessionViewModel,
    backStackEntry: State<NavBackStackEntry?>,
) = key(backStackEntry.value) {
    ShowAgreement(
        onReadAction = { NavRouteUtilsKt.navigateTo(navigator, AboutApp.INSTANCE) },
        onAgreeAction = {
            // The page opens once the sheet is hidden: a hide that the page's leaving cut short left it open on the way back.
            coroutineScope.launch {
                sheetState.hide()
                when (val route = viewModel.pendingMessage.value) {
                    null -> Unit
                    LoginPhonePage.page -> VerificationScreens.open(navigator, AccountAction.MOBILE_LOGIN, LoginFlow.MOBILE_LOGIN)
                    LoginEmailPage.page -> navigateAfterLogin(navigator, true, "", false)
                    else -> NavRouteUtilsKt.navigateTo(navigator, route)
                }
                viewModel.pendingMessage.value = null
            }
        },
        onClose = { coroutineScope.launch { sheetState.hide() } },
    )
}
