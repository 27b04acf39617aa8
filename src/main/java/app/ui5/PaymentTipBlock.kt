package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.OperatingButton
import app.theme.AppTheme

/**
 * The order detail's action-bar tip: the button's text in a card, calling onClick when the button
 * is clickable. Nothing is drawn without a button.
 */
@Composable
fun PaymentTipBlock(button: OperatingButton?, onClick: () -> Unit, modifier: Modifier) {
    if (button == null) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
            .clickable(enabled = button.isClickable, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = button.text, color = AppTheme.colors.text, style = AppTheme.typography.body)
    }
}
