package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation3.ClientVerifyPage
import app.settings.GsonUtils
import app.util.encodeArg
import app.state.invokeComposable
import app.ui4.ComposeComponents

/**
 * The client login pages in the compiled form that app.navigation3.ScreenDispatcher calls them
 * (navigator, view model, composer, changed). The view model is always null: each page takes its own.
 */
object ClientLoginScreens {
    fun ClientVerifyRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.login.ClientVerifyRoute(navController) }

    /** The login version page (LoginVersion), whose content the tree does not hold: a page with a back arrow. */
    fun ClientLoginRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = { navController.popBackStack() }) }
        }

    /**
     * Opens the client verify page (ClientVerifyPage) for [params], its arguments written as LoginViewModel reads
     * them: the password rules joined by "@**@", the two flags, and the member as JSON.
     */
    fun trackVerifyEvent(navigator: NavController, params: ClientVerifyParams) = navigator.navigate(
        ClientVerifyPage.route.build(
            mapOf(
                "displayList" to params.displayList.joinToString("@**@").encodeArg(),
                "showForgetPassword" to params.showForgetPassword,
                "verify_change_email" to params.verifyChangeEmail,
                "client_member" to GsonUtils.toJson(params.clientMember).encodeArg(),
            ),
            emptyMap(),
        )
    )
}
