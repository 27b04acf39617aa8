package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigation3.LogoutSheet
import app.state.invokeComposable
import app.ui4.ComposeComponents

/*
 * The login graph's screens in the compiled form that app.navigation3.ScreenDispatcher calls them
 * (navigator, view model, composer, changed), under the class names it gives them. The view model
 * is always null: each screen takes its own.
 */

object InvitationContent {
    fun QrCheckScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui5.QrCheckScreen(navController) }

    /** [app.ui5.QrCheckContent] for compiled-form Java callers (app/invitation/JoinScreenLambda). */
    @JvmStatic
    fun QrCheckContent(
        bizData: app.order.model.InvitationBase?, message: String?, isLoading: Boolean, corp: app.order.model.AccountInfo?,
        countdown: Int, onDismiss: () -> Unit, onShowCorpSheet: () -> Unit, onLogoutClick: () -> Unit,
        onNextInvitation: (app.order.model.InvitationBase) -> Unit, onLoginOtherAccount: (app.order.model.InvitationBase) -> Unit,
        onOpenSuccessDialog: (app.order.model.InvitationBase) -> Unit, onApplyClick: (app.order.model.InvitationBase) -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        app.ui5.QrCheckContent(bizData, message, isLoading, corp, countdown, onDismiss, onShowCorpSheet, onLogoutClick,
            onNextInvitation, onLoginOtherAccount, onOpenSuccessDialog, onApplyClick)
    }

    /** A logged-in user's scan of a company invitation: opens the invitation page (the login graph's route for this page). */
    fun ShowNoticeDialog(navController: NavHostController) = navController.navigate(LogoutSheet.INSTANCE.resolve())
}

object TipsPaymentScreens {
    fun AlmeTroScreen(navController: NavHostController, innerPadding: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui5.AlmeTroScreen(navController) }
}

/** The contact sheet (ContactSheet), whose content the tree does not hold: a page with a back arrow. */
object CompactHashTable {
    fun ProfileContent(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = { navController.popBackStack() }) }
        }
}
