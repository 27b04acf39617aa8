package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A list section's title (the balance bill's date groups), on the page background so it can stick. */
@Composable
fun TitleText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().background(AppTheme.colors.background).padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppTheme.colors.secondaryText,
        style = AppTheme.typography.body,
    )
}
