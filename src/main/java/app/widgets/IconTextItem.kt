package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A clickable menu row: the optional [icon], then the string resource [text] (the feed section's actions pass no icon). */
@Composable
fun IconTextItem(text: Int, onClick: () -> Unit, icon: Painter?) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(icon, null, Modifier.padding(end = 12.dp))
        Text(stringResource(text), color = AppTheme.colors.textColor, style = AppTheme.typography.body)
    }
}

/** A vertical gap of [height] between rows of a column. */
@Composable
fun verticalPadding(height: Dp) = Spacer(Modifier.height(height))
