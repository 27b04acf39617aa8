package about

import android.net.Uri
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
import app.navigation3.AboutRegulation
import app.order3.AboutUs
import app.order3.Regulation2
import app.settings.ClientProvider
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui6.logLinkClick
import com.lorrara.android.R
import com.lorrara.android.data.model.Regulation
import com.lorrara.android.data.model.RegulationItem

/**
 * The about page (me/aboutApp, and the start of the About activity's host). The tree holds its parts, not the page:
 * [AboutViewModel] asks for AboutUsUIV1 when it is made and [BaseBean.Refresh] asks again. This page shows the answer:
 * the regulations by name, each opening its page or link ([openRegulation]), and the copyright line; a failed load
 * offers a retry.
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
                    modifier = Modifier.fillMaxWidth().clickable { navigator.openRegulation(regulation) }
                        .padding(horizontal = 32.dp, vertical = 16.dp))
            }
        }
        Text(about.copyrightText, Modifier.padding(32.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }
}

/**
 * A regulation with items opens its page (me/about/Regulation), which lists them: the whole regulation goes into the
 * route as encoded JSON, the tree's Regulation that RegulationViewModel reads back. One with no items opens its link.
 */
private fun NavHostController.openRegulation(regulation: Regulation2) {
    val link = regulation.urlInfo
    if (regulation.items.isEmpty()) {
        if (link != null) logLinkClick(link.displayUrl, regulation.name, link.downloadUrl)
        return
    }
    val items = regulation.items.map { RegulationItem(it.name, it.urlInfo.displayUrl, it.urlInfo.downloadUrl) }
    val json = ClientProvider.client.adapter(Regulation::class.java)
        .toJson(Regulation(regulation.name, regulation.type, link?.displayUrl.orEmpty(), link?.downloadUrl, items))
    navigate(AboutRegulation.INSTANCE.build(mapOf("Regulation" to Uri.encode(json)), emptyMap()))
}
