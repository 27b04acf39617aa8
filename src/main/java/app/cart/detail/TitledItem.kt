package app.cart.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * A row of a group list: [title], a check mark when [selected]. A tap calls [onClick] only when
 * [enabled]; a long press always calls [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TitledItem(
    title: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    Row(
        modifier.fillMaxWidth()
            .combinedClickable(onClick = { if (enabled) onClick() }, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title, Modifier.weight(1f),
            color = if (enabled) colors.textPrimary else colors.textSecondary,
            style = AppTheme.typography.body,
        )
        if (selected) Icon(Icons.Filled.Check, null, tint = colors.primary)
    }
}
