/*
 * Draws one cart product row in Compose and lets plain Android views store and find a
 * CompositionHolder by view tag. ProductCartRowContent reads the product's count and the add limit
 * once. Every text color, icon tint and the add button's behavior then follow from those flags
 * plus isDimmed. setCompositionHolder and findCompositionHolder share one tag key, so a holder
 * stored on a view is found from that view or from any view below it.
 */
package app.cart.detail

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import app.order.model.UICartProduct
import app.holder.CompositionHolder
import app.cart.LimitInfo
import app.theme.AppTheme
import app.ui.ResourceIcon
import app.ui.clickableIf
import app.ui.shapeBackground
import app.widget.MealPointLabel
import app.widget.dimmedColor

/**
 * Tag key shared by setCompositionHolder and findCompositionHolder; both must use the same key or
 * lookups return null.
 */
private const val COMPOSITION_HOLDER_KEY = 2131363117

@Composable
fun ProductCartRowContent(
    product: UICartProduct,
    maxAddCartCount: LimitInfo,
    showExtras: Boolean,
    onProductClick: () -> Unit,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    onToast: (LimitInfo) -> Unit,
    modifier: Modifier,
    isDimmed: Boolean,
    content: @Composable () -> Unit,
) {
    // A count of zero or less marks the row unavailable, so the name, prices, specs, remark and
    // count use the hint color; for example, count 0 gives isAvailable false.
    val quantity = product.count
    val isAvailable = quantity > 0
    // Adding is allowed only while the limit's max is positive; with max 0, the add control calls
    // the toast callback instead of onAdd.
    val qualifies = maxAddCartCount.max > 0
    val colorScheme = AppTheme.colors.current
    val dividerColor = colorScheme.divider
    // The divider is drawn before the padding is applied, so it spans the full row width rather
    // than the padded content.
    val clickableProduct = modifier
        .drawBehind {
            // Bottom divider line
            drawLine(dividerColor, Offset(0f, size.height), Offset(size.width, size.height))
        }
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .clickable(onClick = onProductClick)

    Row(clickableProduct) {
        // The weight gives the text column all the width left over after the quantity controls are
        // measured.
        Column(Modifier.weight(1f, fill = true).padding(start = 20.dp)) {
            Text(
                product.name,
                Modifier,
                color = dimmedColor(if (isAvailable) colorScheme.textPrimary else colorScheme.textHint, isDimmed),
                style = AppTheme.typography.current.title,
            )
            MealPointLabel(product.mealPoint?.value ?: 0L, null)
            if (showExtras) {
                // A single price when no VIP price applies, otherwise the VIP price followed by the regular one
                val noVipPrice = isPriceAbsent(product.vipPrice) &&
                    product.originProductSpecList.all { group ->
                        group.itemList.all { spec -> isPriceAbsent(spec.vipPrice) }
                    }
                // The single price is shown only if neither the product nor any spec item in any
                // group has a VIP price; one spec item with a VIP price switches to the two-price
                // row.
                if (noVipPrice) {
                    Text(
                        formatPrice(3, productPrice(product)),
                        Modifier,
                        color = dimmedColor(if (isAvailable) colorScheme.priceHighlight else colorScheme.textHint, isDimmed),
                        style = AppTheme.typography.current.emphasis,
                    )
                } else {
                    Row {
                        Text(
                            formatPrice(3, productVipPrice(product)),
                            Modifier,
                            color = dimmedColor(if (isAvailable) colorScheme.priceHighlight else colorScheme.textHint, isDimmed),
                            style = AppTheme.typography.current.emphasis,
                        )
                        Text(
                            formatPrice(1, productPrice(product)),
                            Modifier.padding(start = 4.dp, top = 4.dp),
                            color = dimmedColor(colorScheme.textHint, isDimmed),
                            style = AppTheme.typography.current.secondaryPrice,
                        )
                    }
                }
            }

            // The spec and remark sections each show a caption and a value only when their value
            // is non-null.
            val cartSpecListIds = product.cartSpecList
            if (cartSpecListIds != null) {
                Text(
                    stringRes(2131951988),
                    Modifier.padding(top = 4.dp),
                    color = dimmedColor(colorScheme.textHint, isDimmed),
                    style = AppTheme.typography.current.caption,
                )
                Text(
                    formatSpecList(cartSpecListIds),
                    Modifier.padding(top = 2.dp),
                    color = dimmedColor(if (isAvailable) colorScheme.textRegular else colorScheme.textHint, isDimmed),
                    style = AppTheme.typography.current.body,
                )
            }
            val remark = product.remark
            if (remark != null) {
                Text(
                    stringRes(2131953009),
                    Modifier.padding(top = 4.dp),
                    color = dimmedColor(colorScheme.textHint, isDimmed),
                    style = AppTheme.typography.current.caption,
                )
                Text(
                    remark,
                    Modifier.padding(top = 2.dp),
                    color = dimmedColor(if (isAvailable) colorScheme.textRegular else colorScheme.textHint, isDimmed),
                    style = AppTheme.typography.current.body,
                )
            }

            // Content passed in by the caller goes last, below the remark, inside the same
            // weighted column.
            content()
        }

        Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null tint keeps the icon's own colors; unavailable rows grey out the remove icon.
            val removeTint: Color? = if (isAvailable) null else colorScheme.textHint
            ResourceIcon(
                2131231390,
                Modifier.size(24.dp)
                    .shapeBackground(colorScheme.buttonBackground, RoundedCornerShape(12.dp))
                    .clickable(onClick = onRemove),
                contentScale = ContentScale.FillWidth,
                tint = removeTint,
            )
            Text(
                quantity.toString(),
                Modifier.widthIn(min = 44.dp),
                color = dimmedColor(if (isAvailable) colorScheme.textPrimary else colorScheme.textHint, isDimmed),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.current.emphasis,
            )
            // The add icon is greyed when adding is blocked or the row is dimmed; for example, max
            // 3 and not dimmed leaves it untinted.
            val addTint: Color? = if (qualifies && !isDimmed) null else colorScheme.textHint
            ResourceIcon(
                2131231389,
                Modifier.size(24.dp)
                    .shapeBackground(colorScheme.buttonBackground, RoundedCornerShape(12.dp))
                    .clickableIf(!isDimmed) {
                        // This runs only when the row is not dimmed; with max 0 it passes the
                        // whole LimitInfo to onToast.
                        if (qualifies) onAdd() else onToast(maxAddCartCount)
                    },
                contentScale = ContentScale.FillWidth,
                tint = addTint,
            )
        }
    }
}

/**
 * Returns the nearest holder, checking this view first and then each ancestor in turn, or null
 * when no view up the chain has one.
 */
fun View.findCompositionHolder(): CompositionHolder? {
    var current: View? = this
    while (current != null) {
        val holder = current.getTag(COMPOSITION_HOLDER_KEY) as? CompositionHolder
        if (holder != null) return holder
        // getParentOrViewTreeDisjointParent lets the search cross into a disjoint parent when
        // there is no regular parent; the loop ends on null or on a parent that is not a View.
        current = current.getParentOrViewTreeDisjointParent() as? View
    }
    return null
}

fun View.setCompositionHolder(holder: CompositionHolder?) {
    // Passing null clears the tag, so later lookups from this view go on to its ancestors.
    setTag(COMPOSITION_HOLDER_KEY, holder)
}
