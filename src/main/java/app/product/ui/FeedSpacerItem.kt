/*
 * Renders a footer column of items whose height is maxHeight minus 32 dp in compact mode or 80 dp
 * otherwise; 600 dp available in compact mode gives 568 dp.
 */
package app.product.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.toImmutable as toStableList

@Composable
internal fun FeedSpacerItem(
    maxHeight: Dp,
    items: ArrayList<Any?>,
    compact: Boolean,
) {
    val extra = if (compact) 32.dp else 80.dp
    ProductItemColumn(
        items = items.toStableList(),
        modifier = Modifier.height(maxHeight - extra),
        style = 22
    )
}
