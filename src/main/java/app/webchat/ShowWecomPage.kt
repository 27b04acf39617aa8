package app.webchat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.theme.AppTheme
import app.ui4.ComposeComponents
import coil.compose.AsyncImage

/**
 * The client manager's WeCom page (showWecom): the contact-client-manager sheet hands the client's WeCom code link
 * (workWechatUrl, the client support's "weixinQrUrl") and the client id; the page shows that code to scan and its link.
 */
@Composable
fun ShowWecomPage(navigator: NavHostController) {
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val url = arguments?.getString("workWechatUrl").orEmpty()
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        AsyncImage(url, null, Modifier.fillMaxWidth().padding(48.dp))
        Text(url, Modifier.padding(horizontal = 32.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }
}
