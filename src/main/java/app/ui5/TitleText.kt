package app.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui4.ComposeComponents

/**
 * A title: with [onBack], a page's top bar with its back arrow; without, a section's heading.
 */
@Composable
fun TitleText(title: String, onBack: (() -> Unit)? = null) {
    if (onBack != null) {
        ComposeComponents.TopBar(Modifier, title, onBack)
    } else {
        Text(
            title,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = AppTheme.LocalColors.current.textPrimary,
            style = AppTheme.LocalTypography.current.sectionTitle,
        )
    }
}
