/*
 * Draws a tappable card row for an aftersale form and provides small array and hash helpers.
 * ItemRow picks one of two layouts from the form's logo: an icon with the restaurant name, or a
 * logo avatar followed by a spacer. Either way a trailing image is drawn at the end of the row.
 * insertPair and removePair return new arrays that add or drop two adjacent slots. hashSub
 * extracts a 5-bit slice of a hash. The Composer-taking overload forwards to ItemRow, using
 * Modifier when the given modifier is null.
 */
package app.cart.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.order.model.AftersaleFormWrapper
import app.theme.AppTheme.LocalShapes
import app.theme.LocalThemeColors
import app.theme.LocalTypography
import app.ui4.AvatarImage
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.ui4.ComposeComponents.ResourceIcon
import app.ui4.backgroundWithShape
import app.ui4.createLogoModifier
import app.ui4.paddingEnd
import app.ui4.startPadding
import app.ui6.resolveLocalized

@Composable
fun ItemRow(
    data: AftersaleFormWrapper,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val logo = data.logo
    // valid is true when there is no logo or its map is empty, and it selects both the text layout
    // and the taller 22dp inner padding. A logo with a non-empty map gives 14dp padding and the
    // avatar layout.
    val valid = logo == null || logo.logoMap.isEmpty()
    // The first padding sits outside the background and click area, spacing cards apart. The last
    // padding sits inside them, so it enlarges the tappable card.
    Row(
        modifier
            .padding(vertical = 6.dp)
            .backgroundWithShape(LocalThemeColors.current.cardBackground, LocalShapes.current.card)
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .clickable(onClick = onClick)
            .padding(vertical = if (valid) 22.dp else 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (valid) {
            // Start padding is resolved with a fixed Ltr direction, so the left inset from
            // paddingValues is used even in right-to-left layouts.
            ResourceIcon(
                2131231349,
                modifier = Modifier.padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    end = 4.dp
                ),
                tint = LocalThemeColors.current.textSecondary
            )
            // weight(1f) makes the name take the remaining width, which pushes the trailing image
            // to the row's end.
            Text(
                data.restaurantName,
                Modifier.weight(1f),
                LocalThemeColors.current.textPrimary,
                style = LocalTypography.current.body
            )
        } else {
            // logo is non-null here because valid is false only when logo is non-null with a
            // non-empty map.
            AvatarImage(
                resolveLocalized(logo!!.logoMap),
                createLogoModifier(Modifier, logo.logoData, 40, paddingValues),
            )
            // The spacer fills the remaining width in place of the name, keeping the trailing
            // image at the end.
            Spacer(Modifier.weight(1f))
        }
        LocalizedResourceImage(
            resourceId = 2131231222,
            Modifier.startPadding(20).paddingEnd(16),
            LocalThemeColors.current.textSecondary
        )
    }
}

/**
 * Builds an array two slots longer with key and value placed at index and index + 1, and later
 * elements shifted right by two. For example, [a, b].insertPair(1, k, v) gives [a, k, v, b]. index
 * must be in 0..size, or copyInto throws.
 */
fun Array<Any?>.insertPair(index: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(size + 2)
    copyInto(newArray, 0, 0, index)
    copyInto(newArray, index + 2, index, size)
    newArray[index] = key
    newArray[index + 1] = value
    return newArray
}

/**
 * Builds an array two slots shorter without the elements at index and index + 1. For example,
 * removePair(1, [a, k, v, b]) gives [a, b]. index + 2 must not exceed array.size.
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(newArray, 0, 0, index)
    array.copyInto(newArray, index, index + 2, array.size)
    return newArray
}

/**
 * Returns the 5 bits of hash starting at bit shift, always in 0..31. For example, hash 100 with
 * shift 5 gives 100 shr 5 = 3, and 3 and 31 = 3.
 */
fun hashSub(hash: Int, shift: Int) = (hash shr shift) and 31

/** [ItemRow] in the compiled form the lazy-list item lambdas call it (ComposeItemLambda 5). */
fun ItemRow(data: AftersaleFormWrapper, paddingValues: PaddingValues, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ItemRow(data, paddingValues, modifier ?: Modifier, onClick) }
