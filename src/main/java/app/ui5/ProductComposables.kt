/*
 * Lays out order products as rows of name, count and a right-hand column for meal points and
 * price, with optional info lines under the name. showProductList checks once whether any product
 * has meal points and passes that down as showInfoList, so all rows share the same columns.
 * showProductDetail chooses a plain row, or a column that also holds info lines. In the column
 * case, showProductItem reports the name area's width through fetchNow, the width is kept in
 * saveable state, and it sets the width of each info line.
 */
package app.ui5

import app.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import data.ItemList
import formatting.formatAmount
import app.order.model.UIOrderProduct
import theme.emphasized
import units.pxToDp
import app.ui5.CollectionUtils2.hasText

object ProductComposables {
    const val ZERO_VALUE = 0

    @Composable
    fun RowScope.showProductItem(product: UIOrderProduct, showInfoList: Boolean, fetchNow: ((Int) -> Unit)? = {},) {
        val mealPointValue = product.mealPointTotal
        val priceText = product.priceText

        val colorSelected = if (product.selected) AppTheme.colors.primary else AppTheme.colors.secondary
        // Reports the width of the name area so that the info lines below can match it
        Row(modifier = Modifier.weight(1f).onSizeChanged { fetchNow?.invoke(it.width) }) {
            // fill = false lets the name take less than its share, so the tag on a selected
            // product sits right after the name instead of at the far edge.
            Text(text = product.name, modifier = Modifier.alignByBaseline().weight(1f, fill = false), color = colorSelected, style = themeTypography().bodyLarge)
            if (product.selected) {
                Text(
                    text = stringResource(2131952993),
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                    color = themeColors().tagText,
                    maxLines = 1,
                    style = themeTypography().caption,
                )
            }
        }
        Text(
            text = product.countText,
            modifier = Modifier.alignByBaseline().widthIn(min = 56.dp).padding(24.dp),
            color = themeColors().secondaryText,
            textAlign = TextAlign.End,
            style = themeTypography().bodyMedium,
        )

        val hasPrice = hasText(priceText)

        // Example: 120 meal points with a price give a column at least 100 dp wide, with the meal
        // points padded 12 dp from the price. With no meal points and no price, but showInfoList
        // true, the column is 56 dp wide and shows only "-".
        if (showInfoList || hasPrice) {
            Row(
                modifier = Modifier.widthIn(min = if (hasPrice) 100.dp else 56.dp).padding(24.dp).alignByBaseline(),
                horizontalArrangement = Arrangement.End,
            ) {
                if (mealPointValue > 0) {
                    Text(
                        text = formatAmount(mealPointValue, "mP"),
                        modifier = Modifier.padding(end = if (hasPrice) 12.dp else 0.dp).alignByBaseline(),
                        color = colorSelected,
                        textAlign = TextAlign.End,
                        style = emphasized(themeTypography().bodyMedium),
                    )
                } else if (!hasPrice) {
                    // Placeholder when there are neither meal points nor a price
                    Text(
                        text = "-",
                        modifier = Modifier.alignByBaseline(),
                        color = themeColors().secondaryText,
                        textAlign = TextAlign.End,
                        style = themeTypography().bodyMedium,
                    )
                }

                if (hasPrice) {
                    Text(
                        text = priceText ?: "",
                        modifier = Modifier.alignByBaseline(),
                        color = colorSelected,
                        textAlign = TextAlign.End,
                        style = themeTypography().bodyMedium,
                    )
                }
            }
        }
    }

    @Composable
    fun showProductDetail(product: UIOrderProduct,multiProduct:Boolean,modifier: Modifier){
        if (product.infoList.isNullOrEmpty()){
            Row(
                modifier = modifier.fillMaxWidth().padding(top = 12.dp),
                ) {
                // showProductItem is a RowScope extension, so it needs a Row receiver. This path
                // passes no fetchNow, so no width is reported.
                showProductItem(product, multiProduct)
            }
        } else {
            Column(
                modifier = modifier.fillMaxWidth().padding(top = 12.dp),
                ) {
                // The key is the product name, so a different product starts again at 0. The value
                // also survives recreation through saved state.
                val nameWidth = rememberSaveable(product.name) { mutableIntStateOf(0) }
                Row(modifier = Modifier.fillMaxWidth()) {
                    showProductItem(product, multiProduct) { nameWidth.intValue = it }
                }
                val infoList = if (product.infoList.isNullOrEmpty()) emptyList() else product.infoList.orEmpty()
                infoList.forEach{ item ->
                    Text(
                        text = item,
                        modifier = Modifier.padding(top = 4.dp).width(pxToDp(nameWidth.intValue, LocalDensity.current)),
                        color = AppTheme.colors.primary,
                        maxLines = if (nameWidth.intValue == 0) 1 else Int.MAX_VALUE,
                        style = AppTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    @Composable
    fun showProductList(productList: ItemList){
        // Example: in a list with one product at 50 meal points and another with none, both rows
        // get the column. The second shows "-" unless it has a price. An empty list draws nothing.
        val hasMealPoint = productList.any { it.mealPointTotal > 0 }
        productList.forEach { product ->
            this.showProductDetail(product, hasMealPoint,Modifier.padding(16.dp))
        }
    }

}
