/*
 * Shows a single notice in a column that scrolls vertically and reports the notice as read when it
 * appears. The caller owns the scroll state and gets any link taps in the markdown body through
 * onUrlClick.
 */
package app.ui6

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.UINotice
import app.theme.AppTheme
import app.ui5.MarkdownLinkText

/** One page of the notice dialog: the notice's title, markdown content and time; showing it marks it read. */
@Composable
fun NoticePage(notice: UINotice, scrollState: ScrollState, onMarkReadAction: (UINotice) -> Unit, onUrlClick: (String) -> Unit) {
    // Keyed on notice.id, so the read callback runs once when the page enters composition. It runs
    // again only if a different notice replaces it, not on each recomposition.
    LaunchedEffect(notice.id) { onMarkReadAction(notice) }
    Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
        Text(notice.title, color = AppTheme.colors.text, style = AppTheme.typography.titleSmallMedium)
        // Links in the content are handed to onUrlClick and not opened here.
        Column(Modifier.padding(top = 16.dp)) { MarkdownLinkText(notice.content, false, onUrlClick = onUrlClick) }
        Text(notice.time, Modifier.padding(vertical = 16.dp), color = AppTheme.colors.secondaryText, style = AppTheme.typography.bodyMedium)
    }
}
