/*
 * Lays out a padded, full-width column with a fixed label string, the client name in title style,
 * a separator and, when one is given, a caption-style description. Colours and text styles come
 * from the app's composition locals.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.paddingBottom
import app.ui4.paddingTop
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun ClientInfoRow(clientName: String, description: String?, modifier: Modifier = Modifier) {
    Column(modifier.paddingTop(32.dp).padding(horizontal = 8.dp).fillMaxWidth().paddingBottom(32.dp)) {
        Text(stringResource(2131953382), Modifier,
            color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label)
        Text(clientName, Modifier.paddingTop(32.dp), color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title)
        Separator(Modifier.paddingTop(32.dp))
        // A null description leaves only the label, name and separator, and nothing takes its
        // place, so the column ends with the separator and the bottom padding.
        if (description != null) {
            Text(description, Modifier.paddingTop(16.dp), color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption)
        }
    }
}

