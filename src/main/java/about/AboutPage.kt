package about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.errors.RetryPanel
import app.order3.AboutUs
import app.order3.Regulation2
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui6.logLinkClick
import com.lorrara.android.R

/**
 * The about page (me/aboutApp, and the start of the About activity's host). The tree holds its parts, not the page:
 * [AboutViewModel] asks for AboutUsUIV1 when it is made and [BaseBean.Refresh] asks again. This page shows the answer:
 * the regulations by name, each opening its link in the app's web page, and the copyright line; a failed load offers
 * a retry.
 */
@Composable
fun AboutPage(navigator: NavHostController, viewModel: AboutViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val uiState = (state as AboutState).uiState
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = stringResource(R.string.me_about), onBack = { navigator.popBackStack() })
        if (uiState !is LoadedResultState && uiState !is UiError) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (uiState is UiError) RetryPanel(error = uiState, onRetry = { viewModel.sendEvent(BaseBean.Refresh) })
        val about = (uiState as? LoadedResultState)?.data as? AboutUs ?: return@Column
        Column(Modifier.weight(1f)) {
            for (regulation in about.regulations.filterIsInstance<Regulation2>()) {
                Text(regulation.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body,
                    modifier = Modifier.fillMaxWidth().clickable { regulation.urlInfo?.let { navigator.logLinkClick(it.displayUrl, regulation.name, it.downloadUrl) } }
                        .padding(horizontal = 32.dp, vertical = 16.dp))
            }
        }
        Text(about.copyrightText, Modifier.padding(32.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }
}
