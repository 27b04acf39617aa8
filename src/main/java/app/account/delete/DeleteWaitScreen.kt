package app.account.delete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui4.ComposeComponents

/**
 * The page an account that may not be deleted yet opens (me/deleteWait/{reasonList}; DeleteEffectHandler joins the
 * server's check items with "@**@"): the items, one a line, under a back bar. The tree holds no page for the route.
 */
@Composable
fun DeleteWaitScreen(navigator: NavHostController) {
    // Inside the graph's destination the view model store owner is the page's back stack entry.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    val reasons = entry?.arguments?.getString("reasonList").orEmpty().split("@**@").filter { it.isNotEmpty() }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        reasons.forEach { Text(it, Modifier.padding(horizontal = 32.dp, vertical = 8.dp)) }
    }
}
