package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.state.invokeComposable
import app.ui4.ComposeComponents

/**
 * The login graph's pages whose content the tree does not hold, by kind: 5 LoginClientWithUser,
 * 6 SelectMap, 11 FaceAdd, 14 ClientPage, 15 ClientDetailPage. Each shows a page with a back
 * arrow. The arguments are the destination's scope and entry, the composer and the changed flags.
 */
class ScreenContent(private val navController: NavHostController, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, 0) {
            Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = { navController.popBackStack() }) }
        }
        return Unit
    }
}
