package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The thin line between the rows of a settings list (the language page), laid out by [modifier]. */
@Composable
fun adaptiveWidth(modifier: Modifier) {
    HorizontalDivider(modifier, thickness = 0.5.dp, color = AppTheme.colors.divider)
}

/** A tappable card that shows the string [title] in [background] on [dividerColor], calling [onClick]. */
@Composable
fun DetailCard(title: Int, modifier: Modifier, background: Color, dividerColor: Color, onClick: () -> Unit) {
    Box(modifier.background(dividerColor).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(stringResource(title), color = background, style = AppTheme.typography.body)
    }
}
