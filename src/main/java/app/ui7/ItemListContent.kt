package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * [items] one under another in [color], spaced and sized by [dimens], dimmed while not [enabled]; the
 * restart block app.ui7.ListContentLambda replays it through BoundUtils.showList (nothing in the tree
 * shows it; guess from its parameters).
 */
@Composable
fun ItemListContent(items: List<*>, enabled: Boolean, color: Color, dimens: Dimens) {
    Column(
        Modifier.padding(dimens.getPadding().dp).alpha(if (enabled) 1f else 0.5f),
        verticalArrangement = Arrangement.spacedBy(dimens.getSpacing().dp),
    ) {
        items.forEach { Text(it.toString(), color = color, fontSize = dimens.getLabelSize().sp) }
    }
}
