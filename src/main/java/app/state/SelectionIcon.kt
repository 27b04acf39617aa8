package app.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** A selection mark: a check circle, in the accent colour when [selected], grey when not. */
@Composable
fun SelectionIcon(selected: Boolean, modifier: Modifier) {
    Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = modifier, tint = if (selected) AppTheme.colors.accent else Color.LightGray)
}
