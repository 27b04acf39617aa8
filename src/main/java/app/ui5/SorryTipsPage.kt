package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.order.model.SerializableSorryTipsData
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R

/**
 * The sorry-tips page of a gift or a cafeteria call that can't go on (the SorryTipsData2 destination): the gift's view
 * effects (evvidor ViewEffectCollector) and the cafeteria call host open it with the server's message and whether the
 * user must log in first. The page shows them; its back arrow and button leave through [navigator], the host's exit.
 */
@Composable
fun SorryTipsPage(navigator: () -> Unit) {
    val tips = (LocalViewModelStoreOwner.current as NavBackStackEntry).toRoute<SerializableSorryTipsData>()
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = navigator)
        Text(tips.message, Modifier.padding(horizontal = 32.dp, vertical = 16.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
        if (tips.needLogin) {
            Text(stringResource(R.string.please_login_first), Modifier.padding(horizontal = 32.dp), color = AppTheme.colors.textSecondary)
        }
        ComposeComponents.ActionButton(stringResource(R.string.ok), navigator, Modifier.padding(32.dp).fillMaxWidth())
    }
}
