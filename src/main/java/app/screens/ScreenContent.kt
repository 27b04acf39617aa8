package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.state.invokeComposable
import app.ui4.ComposeComponents

/**
 * The login graph's pages whose content the tree does not hold, by kind: 6 SelectMap, 14 ClientPage, 15 ClientDetailPage. Each shows a page with a back
 * arrow; kind 5 (LoginClientWithUser) and kind 11 (FaceAdd: the face capture, ScanScreen over AddFaceViewModel) show the tree's page. The arguments are the destination's scope and entry, the composer and the changed flags.
 */
class ScreenContent(private val navController: NavHostController, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, 0) {
            // 5: the client member's login with its bound user, the tree's page over app.auth.session.LoginViewModel.
            if (kind == 5) app.ui6.LoginScreen(navController)
            else if (kind == 11) app.ui5.ScanScreen(navController, hiltViewModel<app.addface.AddFaceViewModel>())
            else Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = { navController.popBackStack() }) }
        }
        return Unit
    }
}
