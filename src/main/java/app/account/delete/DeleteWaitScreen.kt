package app.account.delete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.reason.ReasonListViewModel
import app.ui4.ComposeComponents

/**
 * The page an account that may not be deleted yet opens (me/deleteWait/{reasonList}; DeleteEffectHandler joins the
 * server's check items with "@**@", [ReasonListViewModel] splits them): the items, one a line, under a back bar. The
 * tree holds no page for the route.
 */
@Composable
fun DeleteWaitScreen(navigator: NavHostController, viewModel: ReasonListViewModel = hiltViewModel()) {
    val reasons = viewModel.reasons.filter { it.isNotEmpty() }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        reasons.forEach { Text(it, Modifier.padding(horizontal = 32.dp, vertical = 8.dp)) }
    }
}
