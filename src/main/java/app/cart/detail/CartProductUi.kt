/*
 * Holds Bundle helpers that wrap Bundle's put calls, and a composable that draws one cart row. The
 * row shows the product image, the name, the price and any attributes or note, and ends with
 * remove and add controls. The product count and the sold-out flag decide the colors and dimming
 * of the whole row. Taps go back to the caller through callbacks, so this code changes no cart
 * state itself.
 */
package app.cart.detail

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrara.android.common.utils.LogUtils
import app.order.model.UICartProduct
import app.cart.image.rememberImageUrl
import app.cart.LimitInfo
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.widget.dimFactor
import app.widget.drawPriceLabel
import app.widget.pickTextColor

/**
 * Stores an explicit null under the key, so the key exists in the Bundle but its String value is
 * null.
 */
fun putNullString(bundle: Bundle, key: String) = bundle.putString(key, null)

fun requireSource(source: Bundle) = Unit

/**
 * The argument order differs between helpers: this one takes the key first and the Bundle second.
 * Callers must follow each signature.
 */
fun putBundle(key: String, bundle: Bundle, value: Bundle) = bundle.putBundle(key, value)

fun putString(bundle: Bundle, key: String, value: String) = bundle.putString(key, value)

fun putStringArray(bundle: Bundle, key: String, value: Array<String>) = bundle.putStringArray(key, value)

/**
 * Bundle.putStringArrayList needs an ArrayList, so any other List is copied into one first. An
 * ArrayList is passed through unchanged.
 */
fun putStringArrayList(key: String, value: List<String>, bundle: Bundle) =
    bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))


@Composable
fun CartProductItem(
    product: UICartProduct,
    maxAddCartCount: LimitInfo,
    showPrice: Boolean,
    onProductClick: () -> Unit,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    onToast: (LimitInfo) -> Unit,
    modifier: Modifier,
    isSoldOut: Boolean,
    imageModifier: @Composable ColumnScope.() -> Unit,
) {
    // With a count of 0, text and button colors switch to the disabled color and the image gets
    // the grayscale filter.
    val hasStock = product.count > 0
    val hasLimit = maxAddCartCount.max > 0
    // This only drives the add icon's tint. The add click is still enabled when hasLimit is false.
    // For example, with isSoldOut false and max 0, the icon looks disabled but a tap calls
    // onToast.
    val canIncrement = !isSoldOut && hasLimit

    LogUtils.logString("LLLLL:maxAddCartCount=$maxAddCartCount product.count=${product.count}")

    Row(
        modifier = modifier
            .clickable(onClick = onProductClick)
            .padding(
                start = 8.dp,
                end = 16.dp,
                bottom = 16.dp,
                top = 4.dp,
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // This is called before the default-image branch, so it runs on every composition even
        // when the resource icon is shown.
        val imageUrl = rememberImageUrl(product.image)

        Box(
            modifier = Modifier.size(72.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both images sit in a 72dp box. Its incoming constraints cap the 90dp size, and both
            // use dimFactor(isSoldOut) so a sold-out row is dimmed either way.
            if (product.isDefaultImage) {
                ComposeComponents.ResourceIcon(
                    2131231382,
                    Modifier.fillMaxSize().size(90.dp),
                    alpha = dimFactor(isSoldOut),
                )
            } else {
                ComposeComponents.AvatarImage(
                    imageUrl,
                    Modifier.fillMaxSize().size(90.dp),
                    alpha = dimFactor(isSoldOut),
                    colorFilter = ComposeComponents.grayscaleFilter(hasStock),
                )
            }
        }

        val colorScheme = AppTheme.colors.current
        val typography = AppTheme.typography.current
        // This base color is used for both the name and the count. It is primary while in stock
        // and disabled otherwise, then adjusted by pickTextColor for sold-out rows.
        val textColor = pickTextColor(
            if (hasStock) colorScheme.primary else colorScheme.disabled,
            isSoldOut,
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 12.dp, top = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = product.name,
                modifier = Modifier,
                color = textColor,
                style = typography.title,
            )

            // If the product has no mealPoint, 0L is passed as the id.
            drawPriceLabel(product.mealPoint?.id ?: 0L, null)

            if (showPrice) {
                // A single total is enough when neither the product nor any chosen spec item carries a discount
                val noDiscount = isZeroAmount(product.discount) &&
                    product.specGroups.all { group -> group.items.all { isZeroAmount(it.discount) } }
                // If the product's discount is zero but one chosen spec item has a nonzero
                // discount, noDiscount is false. The row then shows the discounted total next to
                // the smaller, disabled undiscounted total.
                if (noDiscount) {
                    val total = calculateOrderTotal(product)
                    Text(
                        text = TextFormatUtils.formatYuan(3, total),
                        modifier = Modifier,
                        color = pickTextColor(
                            if (hasStock) colorScheme.accent else colorScheme.disabled,
                            isSoldOut,
                        ),
                        style = typography.emphasis,
                    )
                } else {
                    Row {
                        Text(
                            text = TextFormatUtils.formatYuan(3, calculateDiscountedTotal(product)),
                            modifier = Modifier,
                            color = pickTextColor(
                                if (hasStock) colorScheme.accent else colorScheme.disabled,
                                isSoldOut,
                            ),
                            style = typography.emphasis,
                        )
                        // The undiscounted total comes second, offset 4dp, in the disabled color
                        // whether or not the item is in stock.
                        Text(
                            text = TextFormatUtils.formatYuan(1, calculateOrderTotal(product)),
                            modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                            color = pickTextColor(colorScheme.disabled, isSoldOut),
                            style = typography.small,
                        )
                    }
                }
            }

            val attributes = product.attributes
            // Each optional block, the attributes here and the note below, appears only when its
            // value is non-null. It shows a resource label above the value, and the value uses
            // secondary while in stock.
            if (attributes != null) {
                Text(
                    text = resourceString(2131951988),
                    modifier = Modifier.padding(top = 4.dp),
                    color = pickTextColor(colorScheme.disabled, isSoldOut),
                    style = typography.label,
                )
                Text(
                    text = joinAttributes(attributes),
                    modifier = Modifier.padding(top = 2.dp),
                    color = pickTextColor(
                        if (hasStock) colorScheme.secondary else colorScheme.disabled,
                        isSoldOut,
                    ),
                    style = typography.body,
                )
            }

            val note = product.note
            if (note != null) {
                Text(
                    text = resourceString(2131953009),
                    modifier = Modifier.padding(top = 4.dp),
                    color = pickTextColor(colorScheme.disabled, isSoldOut),
                    style = typography.label,
                )
                Text(
                    text = note,
                    modifier = Modifier.padding(top = 2.dp),
                    color = pickTextColor(
                        if (hasStock) colorScheme.secondary else colorScheme.disabled,
                        isSoldOut,
                    ),
                    style = typography.body,
                )
            }

            // The caller's slot runs in this ColumnScope after the note, so whatever it emits
            // stacks below the text.
            imageModifier()
        }

        Row(
            modifier = Modifier.padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null tint keeps the icon's own colors, so the buttons are only recolored once the
            // count reaches 0.
            val buttonTint = if (hasStock) {
                null
            } else {
                colorScheme.disabled
            }

            // The remove click is not gated by isSoldOut or by the count. onRemove fires even on a
            // sold-out row or at a count of 0, so the caller must handle those cases.
            val decrementButtonModifier = PermissionComposables
                .backgroundWithShape(
                    modifier = Modifier.size(24.dp),
                    color = colorScheme.white,
                    shape = RoundedCornerShape(12.dp),
                )
                .clickable(onClick = onRemove)

            ComposeComponents.ResourceIcon(
                2131231390,
                decrementButtonModifier,
                contentScale = ContentScale.FillWidth,
                tint = buttonTint,
            )

            // The 44dp minimum width keeps both buttons in place as the number of digits changes.
            Text(
                text = product.count.toString(),
                modifier = Modifier.widthIn(min = 44.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = typography.emphasis,
            )

            // clickableEnabled takes isSoldOut, so a sold-out row ignores add taps and neither
            // onAdd nor onToast runs.
            ComposeComponents.ResourceIcon(
                2131231389,
                PermissionComposables.clickableEnabled(
                    modifier = PermissionComposables.backgroundWithShape(
                        modifier = Modifier.size(24.dp),
                        color = colorScheme.white,
                        shape = RoundedCornerShape(12.dp),
                    ),
                    enabled = !isSoldOut,
                    // Adding works only while the cart limit allows it; otherwise the limit is reported
                    action = { if (hasLimit) onAdd() else onToast(maxAddCartCount) },
                ),
                contentScale = ContentScale.FillWidth,
                tint = if (canIncrement) {
                    // A null tint, as with the remove button, leaves the add icon in its normal
                    // colors only when the item is not sold out and the limit's max is above 0.
                    null
                } else {
                    colorScheme.disabled
                },
            )
        }
    }
}
