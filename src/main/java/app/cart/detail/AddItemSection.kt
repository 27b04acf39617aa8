/*
 * Draws a full-width tappable row, at least 52dp tall, for adding an item to the cart, with an add
 * icon pinned at the start and a centered title; any tap on the row calls onAddClick.
 */
package app.cart.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.BasicTextLabel
import app.theme.AppTheme
import app.ui4.ResourceIcon

@Composable
internal fun AddItemButton(onAddClick: () -> Unit) {
    Box(
        modifier = Modifier
            .heightIn(min = 52.dp)
            .fillMaxWidth()
            .clickable { onAddClick() },
    ) {
        // The icon is drawn at the row's start with 16dp inset, and the label's 56dp horizontal
        // padding keeps its centered text clear of the icon on either side.
        val icon = Res.drawable.cf_ic_add

        ResourceIcon(
            imageVector = icon,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
        )
        BasicTextLabel(
            text = stringResource(Res.string.co_cart_detail_add_item),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 56.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.titleLarge
        )
    }
}
