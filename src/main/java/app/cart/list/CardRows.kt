package app.cart.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.ClickAreaType
import app.order.model.CartItemEntry
import app.state.invokeComposable
import app.theme.AppTheme
import app.ui4.backgroundWithShape

/** A row's place in its card, as the cart lists name it. */
typealias CardPosition = ClickAreaType

/** One row of a card of rows: the name, its value at the end; the card's corners follow [position]. */
@Composable
@JvmName("ListItemCardComposable")
fun ListItemCard(position: CardPosition, item: CartItemEntry) {
    val shape = when (position) {
        CardPosition.UPPER -> AppTheme.shapes.topShape
        CardPosition.MIDDEN -> AppTheme.shapes.middleShape
        CardPosition.BOTTOM -> AppTheme.shapes.bottomShape
        CardPosition.NORMAL -> AppTheme.shapes.defaultShape
    }
    Row(
        modifier = Modifier.fillMaxWidth().backgroundWithShape(AppTheme.colors.surface, shape).padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(item.name, color = AppTheme.colors.textPrimary)
        Text(item.value, color = AppTheme.colors.textSecondary)
    }
}

fun ListItemCard(position: CardPosition, item: CartItemEntry, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ListItemCard(position, item) }

/** The line between two rows of a card. */
val listDividerContent: @Composable () -> Unit = { HorizontalDivider(Modifier.padding(horizontal = 16.dp)) }
