package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** A line of secondary text centred in its box (a section title of the product feed). */
@Composable
fun BoxText(text: String, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text, color = AppTheme.colors.textSecondary, style = AppTheme.typography.label)
    }
}
