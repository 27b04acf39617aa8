package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui4.ComposeComponents

/**
 * A title: with [onBack], a page's top bar with its back arrow; without, a section's heading (the
 * balance bill's date groups), on the page background so it can stick.
 */
@Composable
fun TitleText(title: String, onBack: (() -> Unit)? = null) {
    if (onBack != null) {
        ComposeComponents.TopBar(Modifier, title, onBack)
    } else {
        Text(
            title,
            Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(horizontal = 16.dp, vertical = 8.dp),
            color = AppTheme.LocalColors.current.textPrimary,
            style = AppTheme.LocalTypography.current.sectionTitle,
        )
    }
}
