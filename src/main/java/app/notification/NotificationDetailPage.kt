package app.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A notice's page (me/notificationDetail). The notification list (MultiCaseLambda kind 4) marks the notice read and
 * opens this route with the notice's title, dynamic text, content and time as its arguments ("null" for one it lacks);
 * the page shows them, the time (epoch ms, as the list's card reads it) in the device's zone as the card shows it.
 */
@Composable
fun NotificationDetailPage(navigator: NavHostController, entry: NavBackStackEntry) {
    fun argument(name: String) = entry.arguments?.getString(name)?.takeIf { it != "null" }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = stringResource(R.string.notification_center), onBack = { navigator.popBackStack() })
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 32.dp)) {
            argument("title")?.let { Text(it, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title) }
            argument("time")?.let { Text(noticeTime(it), Modifier.padding(vertical = 8.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption) }
            argument("dynamic_text")?.let { Text(it, Modifier.padding(vertical = 8.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body) }
            argument("content")?.let { Text(it, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body) }
        }
    }
}

private fun noticeTime(time: String): String = time.toLongOrNull()?.let {
    Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
} ?: time
