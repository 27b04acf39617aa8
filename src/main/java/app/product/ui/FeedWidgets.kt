package app.product.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList

/*
 * The product feed's rows (app.product.ui.LazyFeedContent and its items), from their callers' arguments.
 */

/** A dish row: its title and cart count; tappable only while available, a spinner while loading, the accent colour when selected. */
@Composable
internal fun ProductOptionButton(title: String, isAvailable: Boolean, isLoading: Boolean, count: Int, isSelected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(AppTheme.colors.surface, AppTheme.shapes.card)
            .clickable(enabled = isAvailable && !isLoading, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title, Modifier.weight(1f),
            color = when {
                !isAvailable -> AppTheme.colors.textDisabled
                isSelected -> AppTheme.colors.accent
                else -> AppTheme.colors.textPrimary
            },
            style = AppTheme.typography.body,
        )
        if (isLoading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        else if (count > 0) Text(count.toString(), color = AppTheme.colors.accent, style = AppTheme.typography.label)
    }
}

/** The feed's footer: each item's text on its own line at [style] sp. */
@Composable
internal fun ProductItemColumn(items: ImmutableList<Any?>, modifier: Modifier, style: Int) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        items.forEach { Text(it.toString(), color = AppTheme.colors.textSecondary, fontSize = style.sp) }
    }
}

/** The feed's header image: [drawable] [height] dp high with [padding] dp around it, cropped to fill when [fill]. */
@Composable
internal fun drawTextWithIcon(padding: Int, height: Int, drawable: Painter, fill: Boolean, modifier: Modifier, @Suppress("UNUSED_PARAMETER") flags: Int) {
    Image(
        drawable, null, modifier.height(height.dp).padding(padding.dp),
        contentScale = if (fill) ContentScale.Crop else ContentScale.Fit,
    )
}
