package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.aftersales.model.AftersaleStatus
import app.model3.ProductData
import app.theme.AppTheme

/**
 * One product row of the after-sales form: an open product has a check box and, once checked, a count from 1 to the
 * ordered count; a product already in a request or done with is shown greyed, with its count.
 */
@Composable
fun AftersaleProductItem(
    product: ProductData,
    selected: Boolean,
    status: AftersaleStatus,
    quantity: Int,
    onCheckedChange: (Boolean) -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    val available = status == AftersaleStatus.Available
    val textColor = if (available) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
    Row(
        modifier = Modifier.heightIn(min = 52.dp).clickable(enabled = available) { onCheckedChange(!selected) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same check icons as the form's "select all" row.
        ResIcon(
            if (selected) 2131231265 else 2131231445,
            Modifier.padding(horizontal = 16.dp),
            if (selected) AppTheme.colors.primary else AppTheme.colors.textSecondary,
        )
        Column(Modifier.weight(1f)) {
            Text(product.name, color = textColor, style = AppTheme.typography.body)
            product.priceText?.let { Text(it, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption) }
        }
        if (available && selected) {
            Text(
                "-",
                Modifier.clickable(enabled = quantity > 1) { onQuantityChange(quantity - 1) }.padding(horizontal = 12.dp),
                color = textColor,
            )
            Text("$quantity", color = textColor, style = AppTheme.typography.body)
            Text(
                "+",
                Modifier.clickable(enabled = quantity < product.count) { onQuantityChange(quantity + 1) }
                    .padding(start = 12.dp, end = 16.dp),
                color = textColor,
            )
        } else {
            Text("x$quantity", Modifier.padding(end = 16.dp), color = textColor, style = AppTheme.typography.body)
        }
    }
}
