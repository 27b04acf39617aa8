/*
 * Shows the account-deletion screen and navigates to it. The composable ties a
 * DeleteAccountViewModel to three inputs: results from screens it returned from, one-time effects,
 * and a UI state stream. Effects and the message overlay share one remembered field state, so the
 * effect handler sets what the overlay shows. submitAccount builds the screen's route from its
 * three arguments and passes them as path values.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.delete.DeleteAccountViewModel
import app.account.delete.handleDeleteEffect
import app.ui.common.CollectEffects as CollectEffect
import androidx.navigation.NavHostController as Navigator
import app.navigation3.DeleteAccountPage
import app.navigation3.navigateBackIfNeeded
import app.sessionui.ComposeViewHelper
import app.ui4.PermissionComposables
import androidx.compose.runtime.collectAsState

object AccountScreens2 {
    /** [AccountScreen] in the compiled form app.navigation3.ScreenDispatcher calls; the view model is always null (the screen takes its own). */
    fun AccountScreen(navigator: Navigator, viewModel: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { AccountScreen(navigator) }

    @Composable
    fun AccountScreen(
        navigator: Navigator,
        viewModel: DeleteAccountViewModel = hiltViewModel(),
    ) {
        // Results that come back from a screen this one opened go to viewModel.onResult.
        navigateBackIfNeeded(navigator) { result -> viewModel.onResult(result) }
        val state = PermissionComposables.rememberFieldState()
        // The handler gets the same state that showStateMessage draws at the end of the Box, so
        // messages it sets appear over this screen.
        CollectEffect(viewModel.effects) { effect ->
            handleDeleteEffect(effect, state, navigator, viewModel)
        }
        Box {
            // collectAsState recomposes this Box on each new state, and the value read here goes
            // to the bottom bar.
            val uiState = viewModel.uiState.collectAsState().value
            Scaffold(
                topBar = {
                    DeleteContent(navigator)
                },

                bottomBar = {
                    StatusMessage(uiState, viewModel)
                },
            ) {
                ExtraContent(viewModel)
            }

            // Placed after the Scaffold in the same Box, so it is drawn on top of the whole
            // scaffold.
            PermissionComposables.showStateMessage(state)
        }
    }

    fun submitAccount(
        navigator: Navigator,
        isClientMember: Boolean,
        account: String,
        needVerify: Boolean,
    ) {
        // All three values go in as path values and no query values are given, so the keys must
        // match the names DeleteAccountPage.page expects.
        navigator.navigate(
            route = DeleteAccountPage.page.build(
                pathValues = mapOf(
                    "isClientMember" to isClientMember,
                    "account" to account,
                    "needVerify" to needVerify,
                ),
                queryValues = mapOf(),
            ),
        )
    }
}
