/*
 * Draws the product detail screen of the cart: a scrolling card with the product header, the spec
 * groups and a remark row, plus a pinned header that appears once the list scrolls. Scroll state
 * from LazyListState sets the header icon size through derivedStateOf. onGloballyPositioned
 * callbacks write the bottom of the name, the bottom of the spec groups and the header height into
 * int states, and these decide whether the pinned header shows the name and the prices. Price text
 * is built by drawProductPrices from the sku price, or the product's minimum price, plus the
 * extras chosen in selectSpecMap. Several helpers report through a (Boolean) callback whether they
 * drew anything, so a parent can add a spacer only when two of them are visible.
 */
@file:JvmName("ProductComposeKt")

package app.cart.ui

import android.graphics.Paint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.dpToPx
import app.common.drawableResource
import app.cart.detail.TextFormatUtils.formatYuan as formatPrice
import app.cart.detail.TextFormatUtils.formatPriceWithSign as formatSignedPrice
import app.common.hasNoPrice
import app.common.hasPrice
import app.cart.detail.TextFormatUtils.orDefault as orElse
import app.cart.detail.TextFormatUtils.escapePrivateUnicode as toDisplayText
import app.compose.AppImage
import app.compose.ResIcon
import app.compose.ResImage
import app.compose.annotatedText
import app.compose.interceptTouch
import app.ui4.noRippleClickable
import app.compose.roundedBackground
import app.theme.AppTheme
import app.settings.MenuTab
import app.image.rememberImageUrl as imageUrl
import app.cart.LimitInfo as CountLimit
import app.order.model.UNLIMITED as EmptyInventory
import app.order.model.Product
import app.order.model.Sku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.order.model.hasPriceSuffix
import app.order.model.isProductSoldOut
import app.order.model.isSoldOut
import app.order.model.isStockLow
import app.order.model.minPrice
import app.order.model.priceSuffix
import app.order.model.selectedSpecVipPrice
import app.order.model.stockCount
import api.input.AttributeKind as MenuSelectType
import app.theme.AppTheme.LocalShapes
import app.theme.LocalThemeColors
import app.theme.LocalTypography
import app.theme.medium

/**
 * Composable helpers for product rows, prices and actions in the cart.
 */

@Composable
fun drawSpecRow(
    selected: Boolean,
    product: Product,
    sku: Sku?,
    selectSpecMap: SnapshotStateMap<String, List<SpecItemV1>>,
    isDark: Boolean,
    isLocked: Boolean,
    modifier: Modifier
) {
    // drawProductCard passes isClosed as isDark and isSoldOut as isLocked, so this is the same
    // "sold out and not closed" dim rule that drawProductPrices computes from the same two values.
    val showSelected = isLocked && !isDark
    val colors = LocalThemeColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 130.dp)
            .interceptTouch(true)
            .background(colors.background)
            .padding(top = 57.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // The name is always shown in this bar. Only the prices below it are animated in and out.
        Text(
            text = annotatedText(product.productName),
            modifier = Modifier.padding(horizontal = 36.dp),
            color = pickTextColor(colors.textPrimary, showSelected),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The caller passes showSpecBar && showSpecs here, so the prices fade and expand in only
        // after the spec groups have scrolled up under this bar.
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Arguments are passed in the same order they arrived, so isDark becomes isClosed and
            // isLocked becomes hasVip inside drawProductPrices.
            drawProductPrices(
                product,
                sku,
                selectSpecMap,
                isDark,
                isLocked,
                Modifier.padding(horizontal = 36.dp)
            )
        }
    }
}

/**
 * Pinned header used when the product has an image header. width is the current icon size, which
 * shrinks with scroll, and height is the minimum icon size. The name and the prices can only
 * appear once width equals height, which is when the icon is fully shrunk. For example, on a
 * 375dp-wide screen the icon runs from 360dp down to 144dp, and the texts can fade in only at
 * 144dp. isSelected gates the name, isMinPrice gates the prices, and color fills the text column.
 */
@Composable
@JvmName("drawPriceBlock")
fun drawPriceBlock(
    width: Dp,
    height: Dp,
    isSelected: Boolean,
    isMinPrice: Boolean,
    product: Product,
    sku: Sku?,
    selectSpecMap: SnapshotStateMap<String, List<SpecItemV1>>,
    isClosed: Boolean,
    hasVip: Boolean,
    modifier: Modifier,
    color: Color
) {
    // The dim rule here matches drawProductPrices: dim only when hasVip is true and the product is
    // not closed.
    val dim = hasVip && !isClosed
    Row(modifier) {
        // A product with the default image gets the drawn tips bubble instead of a loaded image.
        // The full icon size is passed as the height, so drawTipsBubble scales its drawing by
        // width / full size.
        val useIcon = product.isDefaultImage
        if (useIcon) {
            val configuration = LocalConfiguration.current
            // The dim flag is passed as drawTipsBubble's enabled parameter, which sets the 0.6
            // alpha.
            drawTipsBubble(
                width,
                (configuration.screenWidthDp * 360 / 375f).dp,
                stringResource(2131952738),
                dim,
                Modifier.layoutId("icon").size(width)
            )
        } else {
            Box(Modifier.size(width)) {
                val configuration = LocalConfiguration.current
                // The image is drawn at 450/375 of the screen width at full icon size. It is
                // scaled by the ratio of the current width to the full size, and
                // wrapContentSize(unbounded = true) lets it overflow the Box of size width. On a
                // 375dp screen this gives 450dp at width 360dp and 180dp at 144dp.
                val imageSize = (configuration.screenWidthDp * 450 / 375f).dp
                AppImage(
                    imageUrl(product.imageUrl),
                    Modifier
                        .layoutId("icon")
                        .wrapContentSize(unbounded = true)
                        .size(imageSize * (width / (configuration.screenWidthDp * 360 / 375f).dp)),
                    alpha = dimFactor(dim)
                )
            }
        }
        // This column takes the rest of the row width at the fixed minimum icon height, so the
        // texts center vertically against the shrunk icon.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(color),
            verticalArrangement = Arrangement.Center
        ) {
            // Both conditions are needed. isSelected alone does not show the name while the icon
            // is still larger than the minimum.
            AnimatedVisibility(
                visible = isSelected && width == height,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(
                    text = annotatedText(product.productName),
                    modifier = Modifier.padding(horizontal = 36.dp),
                    color = pickTextColor(LocalThemeColors.current.textPrimary, dim),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            AnimatedVisibility(
                visible = isMinPrice && width == height,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                drawProductPrices(
                    product,
                    sku,
                    selectSpecMap,
                    isClosed,
                    hasVip,
                    Modifier.padding(horizontal = 36.dp)
                )
            }
        }
    }
}

/**
 * Quantity stepper for side-dish items. drawProductCard passes isClosed as enabled, isSoldOut as
 * selected, showStock as isLocked, showPrice as showAdd, and "item already chosen" as showRemove.
 * So a false enabled is the active state. Tapping the row adds one (onAdd(count, count + 1)), and
 * tapping the remove icon subtracts one. For example, at count 2 the icon calls onRemove(2, 1).
 * The boolean flags below decide the background, the colors, the sold-out tag and which parts are
 * visible.
 */
@Composable
fun drawQuantityStepper(
    item: SpecItemV1,
    enabled: Boolean,
    selected: Boolean,
    isLocked: Boolean,
    count: Int,
    showAdd: Boolean,
    showRemove: Boolean,
    onAdd: (Int, Int) -> Unit,
    onRemove: (Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sold-out tag appears only when the stepper is inactive, isLocked is set and nothing has
    // been chosen.
    val showSoldOut = !enabled && isLocked && count == 0
    // This dims the name and the price difference. It applies when the stepper is inactive and
    // either selected is set, or isLocked is set with a count of 0.
    val dimmed = !enabled && (selected || isLocked && count == 0)
    // The name and price difference switch to the white variant only for a chosen item while the
    // stepper is active.
    val highlighted = showRemove && !enabled
    // The stepper is drawn in its filled state only when it is active, selected is false, the item
    // is chosen, and it is not the locked-with-zero case. In every other case it shows the plain
    // background, a spacer instead of the remove icon, and an invisible count.
    val isEmpty = !(!enabled && !selected && (!isLocked || count != 0) && showRemove)
    // The whole row takes taps only when both enabled and selected are false. The remove icon
    // below has its own handler that is always on while it is shown.
    val clickable = !enabled && !selected
    val background = if (isEmpty) {
        LocalThemeColors.current.itemBackground
    } else {
        LocalThemeColors.current.itemSelectedBackground
    }
    Box(Modifier.padding(6.dp).height(44.dp)) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .roundedBackground(background, AppTheme.shapes.medium)
                .noRippleClickable(clickable) { onAdd(count, count + 1) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer and the remove icon share one modifier, so the name keeps the same
            // horizontal position whether or not the icon is shown.
            val iconModifier = Modifier.padding(start = 12.dp, end = 8.dp).size(20.dp)
            if (isEmpty) {
                Spacer(iconModifier)
            } else {
                // The remove icon sits inside the row, and its own noRippleClickable handles taps
                // on it and calls onRemove with the count one lower.
                ResImage(
                    2131231390,
                    iconModifier
                        .roundedBackground(AppTheme.colors.warning, AppTheme.shapes.medium)
                        .noRippleClickable(true) { onRemove(count, count - 1) },
                    contentScale = ContentScale.FillWidth
                )
            }
            val text = item.name
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = if (highlighted) {
                    pickTextColor(AppTheme.colors.white, dimmed)
                } else {
                    pickTextColor(AppTheme.colors.textPrimary, dimmed)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body
            )
            // The price difference is drawn only when prices are enabled and the item has a
            // positive VIP or original price. The arguments map to isClosed = enabled, hasVip =
            // dimmed and isDark = showRemove.
            if (showAdd && (item.vipPrice.price > 0L || item.originalPrice.price > 0L)) {
                drawPriceDiff(item, enabled, dimmed, showRemove)
            }
            // The count is hidden with alpha rather than removed. It keeps its width, so the row
            // layout does not shift when the first unit is added.
            Text(
                text = count.toString(),
                modifier = Modifier
                    .alpha(if (isEmpty) 0f else 1f)
                    .padding(start = 8.dp, end = 12.dp)
                    .widthIn(min = 20.dp)
                    .roundedBackground(AppTheme.colors.white, AppTheme.shapes.medium),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.priceSmall
            )
        }
        // The sold-out tag overlays the top end of the 44dp box, outside the Row, so it does not
        // take space from the name.
        if (showSoldOut) {
            Text(
                text = stringResource(2131953167),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxHeight()
                    .padding(top = 10.dp, end = 16.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.tag
            )
        }
    }
}

/**
 * Meal-point label for a product, or for one sku. Without a sku, it shows only if there is at
 * least one sku and every sku has a non-empty account list. With a sku, that sku's own account
 * list decides. The result is reported through onClick on every composition, before anything is
 * drawn, so a parent can set its spacer state.
 */
@Composable
fun drawMinPriceLabel(
    product: Product,
    modifier: Modifier = Modifier,
    sku: Sku?,
    onClick: ((Boolean) -> Unit)?
) {
    // all() on an empty sku list is true, so the isNotEmpty check is what keeps a product with no
    // skus from showing a label.
    val hasPrice = if (sku == null) {
        product.skuList.isNotEmpty() && product.skuList.all { !it.mealPoint?.accountList.isNullOrEmpty() }
    } else {
        !sku.mealPoint?.accountList.isNullOrEmpty()
    }
    onClick?.invoke(hasPrice)
    if (hasPrice) {
        val label = if (sku == null) {
            val skus = product.skuList
            // All skus share the same meal point accounts
            val sameAccounts = skus.isEmpty() || run {
                val first = skus.first().mealPoint?.accountList.orEmpty().joinToString { it.toString() }
                skus.all { other ->
                    other.mealPoint?.accountList.orEmpty().joinToString { it.toString() } == first
                }
            }
            // The label shows the lowest point value across the skus, with a missing point counted
            // as 0. For example, skus with 30 and 20 points and identical accounts produce the
            // first format with 20.
            val minPoint = skus.minOf { it.mealPoint?.point ?: 0L }
            if (sameAccounts) {
                // The two format strings differ only in whether the skus share accounts. Both take
                // the minimum point value, and the result passes through toDisplayText before
                // display.
                toDisplayText(stringResource(2131952932, minPoint))
            } else {
                toDisplayText(stringResource(2131952933, minPoint))
            }
        } else {
            // With a sku, the sku's own point value is used in the same-accounts format, so no
            // comparison is needed.
            toDisplayText(stringResource(2131952932, sku.mealPoint?.point ?: 0L))
        }
        Row(modifier) {
            val colors = LocalThemeColors.current
            Text(
                text = label,
                color = colors.highlight,
                style = medium(LocalTypography.current.caption)
            )
            // The trailing icon is drawn only in the sku form, which is the form drawProductFooter
            // makes clickable.
            if (sku != null) {
                ResIcon(2131231226, tint = colors.highlight)
            }
        }
    }
}

/**
 * Draws the single-sku meal-point format for a raw point value. Nothing is drawn for zero or
 * negative values.
 */
@Composable
fun drawPriceLabel(
    price: Long,
    modifier: Modifier = Modifier
) {
    if (price > 0) {
        val formatted = toDisplayText(stringResource(2131952932, price))
        Text(
            text = formatted,
            modifier = modifier,
            color = LocalThemeColors.current.highlight,
            style = medium(LocalTypography.current.caption)
        )
    }
}

/** [drawPriceLabel] in the compiled form its Java caller (ui.compose.LimitCycleLambda) calls it by. */
fun PriceLabel(price: Long, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.state.invokeComposable(composer, changed) { drawPriceLabel(price, modifier) }

/**
 * Draws the placeholder image with a tilted quadrilateral and a text bubble painted behind it. All
 * geometry is a fraction of screen width over a 375 baseline, converted to pixels with the current
 * density. The enabled parameter receives the caller's dim flag: when true, the image and the
 * drawn shapes use 0.6 alpha.
 */
@Composable
@JvmName("drawTipsBubble")
fun drawTipsBubble(
    width: Dp,
    height: Dp,
    tips: String,
    enabled: Boolean,
    modifier: Modifier
) {
    val colors = LocalThemeColors.current
    val bubbleColor = colors.tipsBackground
    val textColor = colors.textPrimary
    val lineColor = colors.white
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Bubble width is clamped between 100/375 and 200/375 of the screen width, and its padding is
    // 4/375. These three values are not multiplied by scale, so the bubble keeps its full size
    // while the icon shrinks.
    val tipsMaxWidth = dpToPx((screenWidth * 200 / 375f).dp, density)
    val tipsMinWidth = with(density) { (screenWidth * 100 / 375f).dp.toPx() }
    val tipsPadding = with(density) { (screenWidth * 4 / 375f).dp.toPx() }
    // The layout is designed for the full icon size; scale it to the current one
    val scale = width / height
    // These six values place a four-corner shape in the image's pixel space, and each is
    // multiplied by scale. On a 375dp screen at density 1 and scale 1, the corners are (250, 202),
    // (332, 213.5), (328, 252.5) and (246, 241).
    val lineStartX = with(density) { (screenWidth * 250 / 375f).dp.toPx() } * scale
    val lineStartY = with(density) { (screenWidth * 202 / 375f).dp.toPx() } * scale
    val lineWidth = with(density) { (screenWidth * 82 / 375f).dp.toPx() } * scale
    val lineHeight = with(density) { (screenWidth * 11.5f / 375f).dp.toPx() } * scale
    val offsetX = -with(density) { (screenWidth * 4 / 375f).dp.toPx() } * scale
    val offsetY = with(density) { (screenWidth * 39 / 375f).dp.toPx() } * scale
    val lineEndX = lineStartX + lineWidth
    val lineEndY = lineStartY + lineHeight
    // The corners are listed in drawing order: line start, line end, line end shifted by the
    // offset, and line start shifted by the offset. The offset is negative in x, so the shape
    // leans left as it goes down.
    val points = floatArrayOf(
        lineStartX,
        lineStartY,
        lineEndX,
        lineEndY,
        lineEndX + offsetX,
        lineEndY + offsetY,
        lineStartX + offsetX,
        lineStartY + offsetY
    )
    Box(modifier) {
        // This is the same alpha that dimFactor returns for the same flag, applied to the image
        // itself.
        val fraction = if (enabled) 0.6f else 1.0f
        ResImage(
            2131231385,
            Modifier
                .wrapContentSize(unbounded = true)
                .size((screenWidth * 450 / 375f).dp * scale)
                .drawBehind {
                    // The drawBehind block runs at draw time, so the path, the Paint and the text
                    // measurement are rebuilt on each draw, not on each composition.
                    val drawAlpha = dimFactor(enabled)
                    val path = Path().apply {
                        moveTo(points[0], points[1])
                        lineTo(points[2], points[3])
                        lineTo(points[4], points[5])
                        lineTo(points[6], points[7])
                        close()
                    }
                    drawPath(path, lineColor, alpha = drawAlpha)
                    // A platform Paint is used because the text is drawn on the native canvas. Its
                    // text size is three times the padding, which is 12/375 of the screen width in
                    // pixels.
                    val paint = Paint().apply {
                        isAntiAlias = true
                        color = textColor.toArgb()
                        textSize = tipsPadding * 3
                    }
                    // Example: text measuring 50px with 4px padding gives 58px, which is raised to
                    // the minimum width. Text longer than the maximum is not clipped, only its
                    // bubble stops growing.
                    val bubbleWidth = (paint.measureText(tips) + tipsPadding * 2)
                        .coerceAtLeast(tipsMinWidth)
                        .coerceAtMost(tipsMaxWidth)
                    val bubbleHeight = paint.textSize + tipsPadding * 2
                    // The bubble's top is its height above the line end point, so its bottom-left
                    // corner sits on the shape's second corner.
                    drawRoundRect(
                        color = bubbleColor,
                        topLeft = Offset(points[2], points[3] - bubbleHeight),
                        size = Size(bubbleWidth, bubbleHeight),
                        cornerRadius = CornerRadius(tipsPadding),
                        alpha = drawAlpha
                    )
                    // The text starts one padding right of the bubble's left edge, with its
                    // baseline one padding above the bubble bottom.
                    drawContext.canvas.nativeCanvas.drawText(
                        tips,
                        points[2] + tipsPadding,
                        points[3] - tipsPadding,
                        paint
                    )
                },
            alpha = fraction
        )
    }
}

/**
 * Builds the price row from the selected sku, or from minPrice(product) when there is no sku or
 * the product is closed. Only selections in Attribute and SideDish groups add to the price. Map
 * keys that match no spec group are dropped, because their type is null. When any VIP price
 * applies, the VIP total is drawn large with a suffix and the original total is struck through
 * after it. Otherwise only the original total is drawn. The first argument of formatPrice is 3 for
 * the main price and 1 for the struck price.
 */
@Composable
fun drawProductPrices(
    product: Product,
    sku: Sku?,
    selectSpecMap: SnapshotStateMap<String, List<SpecItemV1>>,
    isClosed: Boolean,
    hasVip: Boolean,
    modifier: Modifier
) {
    val dim = hasVip && !isClosed
    // Only attributes and side dishes add to the price
    val selectedItems = selectSpecMap.filter { entry ->
        val type = product.specGroupList.firstOrNull { it.specId == entry.key }?.type
        type == MenuSelectType.Attribute || type == MenuSelectType.SideDish
    }.values.flatten()
    val hasExtraVipPrice = selectedItems.any { hasPrice(it.vipPrice) }
    // The extra amount is each selected item's original price times its selectedCount. For
    // example, a side dish at 300 chosen twice adds 600.
    var extraPrice = 0L
    for (item in selectedItems) {
        extraPrice += item.originalPrice.price * item.selectedCount
    }
    val colors = LocalThemeColors.current
    val typography = LocalTypography.current
    Row(modifier) {
        // A closed product always takes the minimum-price branch, even when a sku is given.
        if (sku != null && !isClosed) {
            val price = sku.originalPrice
            val vip = sku.vipPrice
            val originalTotal = price.price + extraPrice
            if (hasExtraVipPrice || hasPrice(vip)) {
                // If only the extras carry VIP prices, the VIP total starts from the sku's
                // original price instead of its missing VIP price.
                val basePrice = if (hasNoPrice(vip)) price.price else vip.price
                // The extras' VIP part comes from selectedSpecVipPrice, not from extraPrice. So
                // the two totals can differ in the extras as well as in the base price.
                val vipTotal = selectedSpecVipPrice(product, selectSpecMap) + basePrice
                Text(
                    text = formatPrice(3, vipTotal),
                    modifier = Modifier.alignByBaseline(),
                    color = pickTextColor(colors.price, dim),
                    style = typography.priceLarge
                )
                if (hasPriceSuffix(product)) {
                    Text(
                        text = priceSuffix(product),
                        modifier = Modifier.alignByBaseline(),
                        color = pickTextColor(colors.price, dim),
                        style = typography.caption
                    )
                }
                Text(
                    text = formatPrice(1, originalTotal),
                    modifier = Modifier.alignByBaseline().padding(start = 6.dp),
                    color = pickTextColor(colors.textSecondary, dim),
                    style = typography.priceStrikethrough
                )
            } else {
                Text(
                    text = formatPrice(3, originalTotal),
                    modifier = Modifier.alignByBaseline(),
                    color = pickTextColor(colors.price, dim),
                    style = typography.priceLarge
                )
                if (hasPriceSuffix(product)) {
                    Text(
                        text = priceSuffix(product),
                        modifier = Modifier.alignByBaseline(),
                        color = pickTextColor(colors.price, dim),
                        style = typography.caption
                    )
                }
            }
        } else {
            val lowest = minPrice(product)
            val minVipPrice = lowest.vipPrice
            val minOriginalPrice = lowest.originalPrice
            // When the product is closed, both totals leave out the selections, so only the base
            // minimum price is shown.
            val originalTotal = minOriginalPrice.price + (if (isClosed) 0L else extraPrice)
            // A closed product shows a VIP total only if the minimum price itself has a VIP price,
            // because VIP prices on its selections are ignored.
            if (hasNoPrice(minVipPrice) && (isClosed || !hasExtraVipPrice)) {
                Text(
                    text = formatPrice(3, originalTotal),
                    modifier = Modifier.alignByBaseline(),
                    color = pickTextColor(colors.price, dim),
                    style = typography.priceLarge
                )
                if (hasPriceSuffix(product)) {
                    Text(
                        text = priceSuffix(product),
                        modifier = Modifier.alignByBaseline(),
                        color = pickTextColor(colors.price, dim),
                        style = typography.caption
                    )
                }
            } else {
                val vipTotal = minVipPrice.price +
                    (if (isClosed) 0L else selectedSpecVipPrice(product, selectSpecMap))
                Text(
                    text = formatPrice(3, vipTotal),
                    modifier = Modifier.alignByBaseline(),
                    color = pickTextColor(colors.price, dim),
                    style = typography.priceLarge
                )
                if (hasPriceSuffix(product)) {
                    Text(
                        text = priceSuffix(product),
                        modifier = Modifier.alignByBaseline(),
                        color = pickTextColor(colors.price, dim),
                        style = typography.caption
                    )
                }
                Text(
                    text = formatPrice(1, originalTotal),
                    modifier = Modifier.alignByBaseline().padding(start = 6.dp),
                    color = pickTextColor(colors.textSecondary, dim),
                    style = typography.priceStrikethrough
                )
            }
        }
    }
}

/**
 * Invisible tap target for adding to the cart, swapped with a spacer of the same height depending
 * on state.tryDelete(). When the target is active, a tap shows the sold-out text through onToast
 * if the chosen sku is sold out, and calls onAddCart(from) otherwise.
 */
@Composable
fun drawAddCartButton(
    product: Product,
    sku: Sku?,
    state: PickerState,
    enabled: Boolean,
    from: MenuTab,
    onAddCart: (MenuTab) -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier,
    visible: Boolean,
    maxAddCartCount: CountLimit,
    maxAddCartCountForAdd: CountLimit
) {
    // Without a sku there is nothing to check, and the orElse fallback supplies false, so the tap
    // goes to onAddCart.
    val soldOut = orElse(if (sku != null) isSoldOut(product, sku) else null) { false }
    // firstShow suppresses the enter animation on the target's first appearance. The SideEffect
    // inside clears it after that first composition, so later returns slide in.
    var firstShow by remember { mutableStateOf(true) }
    // Both layers read this one 76dp state, so the spacer and the target have the same height and
    // the box does not jump when they swap.
    val buttonHeight = remember { mutableStateOf(76.dp) }
    Box(modifier) {
        // The two layers use opposite conditions. The incoming layer's tween(150, 150) waits
        // 150ms, which is the outgoing slide's duration, so the two slides do not overlap.
        AnimatedVisibility(
            visible = state.tryDelete(),
            enter = slideInVertically(tween(150, 150)) { it },
            exit = slideOutVertically(tween(150)) { it }
        ) {
            Spacer(Modifier.fillMaxWidth().height(buttonHeight.value))
        }
        AnimatedVisibility(
            visible = !state.tryDelete(),
            enter = if (firstShow) {
                EnterTransition.None
            } else {
                slideInVertically(tween(150, 150)) { it }
            },
            exit = slideOutVertically(tween(150)) { it }
        ) {
            val soldOutText = stringResource(2131953167)
            SideEffect { firstShow = false }
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(buttonHeight.value)
                    .noRippleClickable(!enabled && visible) {
                        if (soldOut) onToast(soldOutText) else onAddCart(from)
                    }
            )
        }
    }
}

/**
 * Scrolling product card. The LazyColumn holds the header, one item per spec group keyed by
 * specId, and the remark row. Keys must be unique, because LazyColumn rejects duplicate keys.
 * Depending on showImageHeader, a pinned drawPriceBlock or drawSpecRow is drawn on top once the
 * list has scrolled. Position callbacks write three int states, and these decide whether the
 * pinned header shows the name and the prices.
 */
@Composable
fun drawProductCard(
    modifier: Modifier,
    listState: LazyListState,
    product: Product,
    sku: Sku?,
    isClosed: Boolean,
    isSoldOut: Boolean,
    showStock: Boolean,
    showPrice: Boolean,
    maxAddCartSpecItemCount: SnapshotStateMap<String, Int>,
    remark: String?,
    selectSpecMap: SnapshotStateMap<String, List<SpecItemV1>>,
    showSpecBar: Boolean,
    onUpdateRemark: () -> Unit,
    onRemoveRemark: () -> Unit,
    onSKUSpecItemSelect: (SpecGroup, SpecItemV1, Boolean) -> Unit,
    onSpecItemSelect: (SpecGroup, SpecItemV1) -> Unit,
    onMultiSpecItemSelect: (SpecGroup, SpecItemV1, Boolean) -> Unit,
    onMaterialChange: (SpecGroup, SpecItemV1, Int, Int) -> Unit,
    onToast: (String) -> Unit,
    onClickMealPoint: (Sku) -> Unit
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val maxIconSize = (configuration.screenWidthDp * 360 / 375f).dp
    val minIconSize = (configuration.screenWidthDp * 144 / 375f).dp
    // The icon shrinks one dp per dp scrolled in the first item and stops at the minimum. It stays
    // at the minimum once the first item has scrolled off. On a 375dp screen the icon is 360dp at
    // rest, 260dp after 100dp of scroll, and 144dp from 216dp of scroll on.
    val iconSize by remember(listState) {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) {
                minIconSize
            } else {
                maxOf(
                    minIconSize,
                    maxIconSize - with(density) { listState.firstVisibleItemScrollOffset.toDp() }
                )
            }
        }
    }
    val listModifier = if (product.showImageHeader) {
        modifier.statusBarsPadding().fillMaxSize()
    } else {
        modifier.fillMaxSize()
    }
    // The bottom of the name and the bottom of the spec groups are root-space pixel y values, and
    // headerHeight is the pinned header's measured height. A bottom at or above the header height
    // means that content is hidden behind the header.
    val nameBottomY = remember { mutableIntStateOf(0) }
    val specBottomY = remember { mutableIntStateOf(0) }
    val headerHeight = remember { mutableIntStateOf(0) }
    // Each group's Column writes specBottomY, so it holds the bottom reported by whichever group
    // was positioned last.
    val showSpecs = remember(headerHeight.intValue, specBottomY.intValue) {
        derivedStateOf { specBottomY.intValue <= headerHeight.intValue }
    }
    LazyColumn(
        modifier = listModifier,
        state = listState,
        contentPadding = PaddingValues(bottom = 130.dp)
    ) {
        item {
            // The header reports the bottom of the product name, which feeds showName for the
            // pinned price block.
            drawProductHeader(
                isClosed,
                isSoldOut,
                product,
                sku,
                onNameBottomOffsetY = { nameBottomY.intValue = it.toInt() },
                onClickMealPoint = onClickMealPoint
            )
        }
        product.specGroupList.forEach { group ->
            item(key = group.specId) {
                val selectedItems = selectSpecMap[group.specId].orEmpty()
                Column(
                    Modifier.onGloballyPositioned {
                        specBottomY.intValue = it.boundsInRoot().bottom.toInt()
                    }
                ) {
                    group.itemList.forEach { item ->
                        val selectedItem = selectedItems.firstOrNull { it.itemId == item.itemId }
                        // Side dishes use the quantity stepper. Attributes use multi-select rows,
                        // with selected = false and showDivider = true, and each tap toggles the
                        // choice. Every other type is a single-choice row whose tap always
                        // selects. The row arguments map to enabled = isClosed, isClosed =
                        // isSoldOut, hasVip = showStock, and isFirst = "item already chosen".
                        when (group.type) {
                            MenuSelectType.SideDish -> drawQuantityStepper(
                                item,
                                isClosed,
                                isSoldOut,
                                showStock,
                                selectedItem?.selectedCount ?: 0,
                                showPrice,
                                selectedItem != null,
                                onAdd = { old, new -> onMaterialChange(group, item, old, new) },
                                onRemove = { old, new -> onMaterialChange(group, item, old, new) }
                            )
                            MenuSelectType.Attribute -> drawSpecItemRow(
                                item,
                                false,
                                isClosed,
                                isSoldOut,
                                showStock,
                                showPrice,
                                true,
                                onSelect = { onMultiSpecItemSelect(group, item, it) },
                                isFirst = selectedItem != null
                            )
                            else -> drawSpecItemRow(
                                item,
                                true,
                                isClosed,
                                isSoldOut,
                                showStock,
                                showPrice,
                                false,
                                onSelect = {
                                    if (sku == null) {
                                        // Without a sku, the selection goes to onSpecItemSelect.
                                        // With a sku, it goes to onSKUSpecItemSelect along with
                                        // the row's boolean.
                                        onSpecItemSelect(group, item)
                                    } else {
                                        onSKUSpecItemSelect(group, item, it)
                                    }
                                },
                                isFirst = selectedItem != null
                            )
                        }
                    }
                }
            }
        }
        item {
            drawRemarkRow(isClosed, remark, onUpdateRemark, onRemoveRemark)
        }
    }
    if (product.showImageHeader) {
        // The early return below ends drawProductCard after the list has been emitted, so at the
        // very top only the list is drawn, with no pinned header.
        val atTop by remember(listState) {
            derivedStateOf {
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
        }
        // The pinned header only shows once the list has left its top
        if (atTop) return
        val showName = remember(headerHeight.intValue, nameBottomY.intValue) {
            derivedStateOf { nameBottomY.intValue <= headerHeight.intValue }
        }
        // Left padding centers the full-size icon: (375 - 360) / 2 = 7.5dp on a 375dp screen.
        val startPadding = (configuration.screenWidthDp - configuration.screenWidthDp * 360 / 375f) / 2
        val background = LocalThemeColors.current.background
        val fullWidth = Modifier.fillMaxWidth()
        // Touches are intercepted on the pinned header only once the icon has reached its minimum
        // size.
        val headerModifier = (if (iconSize <= minIconSize) fullWidth.interceptTouch(true) else fullWidth)
            .background(background)
            .statusBarsPadding()
            .padding(start = startPadding.dp)
            .onGloballyPositioned { headerHeight.intValue = it.size.height }
        // The header's background color is also passed to the text column of the price block.
        // isSoldOut goes in as hasVip, so a sold-out, open product is drawn dimmed.
        drawPriceBlock(
            iconSize,
            minIconSize,
            showName.value,
            showSpecBar && showSpecs.value,
            product,
            sku,
            selectSpecMap,
            isClosed,
            isSoldOut,
            headerModifier,
            background
        )
    } else {
        // Without an image header, the pinned spec row appears after 16dp of scroll or once the
        // first item has left the screen.
        val threshold = dpToPx(16.dp, density)
        val scrolled by remember(listState) {
            derivedStateOf {
                listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > threshold
            }
        }
        if (scrolled) {
            drawSpecRow(
                showSpecBar && showSpecs.value,
                product,
                sku,
                selectSpecMap,
                isClosed,
                isSoldOut,
                Modifier.onGloballyPositioned { headerHeight.intValue = it.size.height }
            )
        }
    }
}

/**
 * Low-stock text for a product, or for one sku, with a threshold of 5 passed to isStockLow.
 * onClick always receives whether the text is drawn, so callers can place a spacer. A product with
 * more than one sku and no chosen sku, or a sold-out product, reports false and draws nothing.
 */
@Composable
@JvmName("drawStatusText")
fun drawStatusText(
    product: Product,
    modifier: Modifier,
    sku: Sku?,
    style: TextStyle = LocalTypography.current.caption,
    color: Color = LocalThemeColors.current.warning,
    onClick: ((Boolean) -> Unit)?
) {
    val skuList = product.skuList
    if (sku == null) {
        if (skuList.size > 1) {
            onClick?.invoke(false)
        } else if (isProductSoldOut(product)) {
            onClick?.invoke(false)
        } else {
            // With no skus, the check uses EmptyInventory instead of failing on an empty list.
            val inventory = skuList.firstOrNull()?.inventory ?: EmptyInventory
            onClick?.invoke(isStockLow(inventory, 5))
            if (isStockLow(inventory, 5)) {
                Text(
                    text = stringResource(2131952156, stockCount(inventory)),
                    modifier = modifier,
                    color = color,
                    style = style
                )
            }
        }
    } else {
        // With a sku the callback reports whether the stock text is drawn.
        val inventory = sku.inventory
        onClick?.invoke(!isSoldOut(product, sku) && isStockLow(inventory, 5))
        if (!isSoldOut(product, sku)) {
            if (isStockLow(inventory, 5)) {
                Text(
                    text = stringResource(2131952156, stockCount(inventory)),
                    modifier = modifier,
                    color = color,
                    style = style
                )
            }
        }
    }
}

/**
 * Product info column: the name, then the description, tags and notice when they are not empty,
 * then the stock and meal-point footer. The column is centered when the product uses an image
 * header. The name reports its bottom y in root coordinates, which drawProductCard uses to decide
 * when the pinned header shows the name.
 */
@Composable
fun drawProductHeader(
    isClosed: Boolean,
    hasVip: Boolean,
    product: Product,
    sku: Sku?,
    onNameBottomOffsetY: (Float) -> Unit,
    onClickMealPoint: (Sku) -> Unit,
    modifier: Modifier = Modifier
) {
    val notice = product.notice
    val tags = product.tags
    val centered = product.showImageHeader
    val dim = hasVip && !isClosed
    Column(
        modifier = Modifier.padding(horizontal = 36.dp).fillMaxWidth(),
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
    ) {
        val textAlign = if (centered) TextAlign.Center else TextAlign.Start
        val colors = LocalThemeColors.current
        Text(
            text = annotatedText(product.productName),
            modifier = Modifier.onGloballyPositioned { onNameBottomOffsetY(it.boundsInRoot().bottom) },
            color = pickTextColor(colors.textPrimary, dim),
            textAlign = textAlign
        )
        if (product.description.isNotEmpty()) {
            Text(
                text = product.description,
                modifier = Modifier.padding(top = 8.dp),
                color = pickTextColor(colors.textSecondary, dim),
                textAlign = textAlign,
                style = LocalTypography.current.description
            )
        }
        val tagsLabel = stringResource(2131952371)
        if (tags.isNotEmpty()) {
            Text(
                text = tagsLabel + tags.joinToString("\u3001"),
                modifier = Modifier.padding(top = 8.dp),
                color = pickTextColor(colors.textSecondary, dim),
                textAlign = textAlign,
                style = LocalTypography.current.description
            )
        }
        val noticeLabel = stringResource(2131952159)
        if (notice.isNotEmpty()) {
            Text(
                text = noticeLabel + notice,
                modifier = Modifier.padding(top = 8.dp),
                color = pickTextColor(colors.textSecondary, dim),
                textAlign = textAlign,
                style = LocalTypography.current.description
            )
        }
        // The meal-point label is tappable only when a sku is chosen, because onClickMealPoint
        // needs one.
        val onClick: (() -> Unit)? = if (sku == null) {
            null
        } else {
            { onClickMealPoint(sku) }
        }
        drawProductFooter(product, sku = sku, onClick = onClick)
    }
}

@Composable
fun drawWarningText(
    warning: String,
    modifier: Modifier = Modifier
) {
    // Blank warnings, including those made only of spaces, draw nothing.
    if (!warning.isBlank()) {
        Text(
            text = warning,
            modifier = modifier,
            color = LocalThemeColors.current.warning,
            style = LocalTypography.current.caption.copy(lineHeight = 12.sp)
        )
    }
}

/**
 * Remark row. It has two forms: an existing remark on a bubble background with a remove icon, or
 * an entry for adding a remark. drawProductCard passes isClosed as enabled, so true turns off
 * every tap here and greys the add entry.
 */
@Composable
fun drawRemarkRow(
    enabled: Boolean,
    remark: String?,
    onUpdate: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalThemeColors.current
    val shapes = LocalShapes.current
    val typography = LocalTypography.current
    if (!remark.isNullOrEmpty()) {
        // The drawable may be null, so drawing uses safe calls. Its bounds are reset on each draw
        // to the row's current size.
        val drawable = drawableResource(2131231397)
        Row(
            Modifier
                .padding(start = 16.dp, top = 20.dp)
                .noRippleClickable(!enabled, onUpdate)
        ) {
            Row(
                modifier = Modifier
                    .heightIn(min = 45.dp)
                    .drawBehind {
                        drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                        drawable?.draw(drawContext.canvas.nativeCanvas)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The remove icon has its own tap handler, separate from the outer row's update
                // handler.
                ResImage(
                    2131231390,
                    Modifier
                        .padding(start = 12.dp, end = 8.dp)
                        .size(20.dp)
                        .roundedBackground(colors.warning, shapes.medium)
                        .noRippleClickable(!enabled, onRemove),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    text = remark,
                    modifier = Modifier,
                    color = colors.white,
                    style = typography.body
                )
            }
            ResImage(2131231398)
        }
    } else {
        Row(
            modifier = Modifier
                .padding(start = 30.dp, top = 30.dp)
                .clip(shapes.medium)
                .clickable(enabled = !enabled, onClick = onUpdate)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val color = if (enabled) colors.textDisabled else colors.white
            ResImage(2131231388, tint = color)
            Text(
                text = stringResource(2131952151),
                modifier = Modifier.padding(start = 4.dp),
                color = color,
                style = typography.body
            )
        }
    }
}

/**
 * Selectable spec row. Callers pass isClosed as enabled, isSoldOut as isClosed, showStock as
 * hasVip, and "already chosen" as isFirst. A tap sends !isFirst when showDivider is set, so a
 * chosen attribute reports false. Otherwise the tap sends true, so a single choice is always
 * re-selected.
 */
@Composable
fun drawSpecItemRow(
    item: SpecItemV1,
    selected: Boolean,
    enabled: Boolean,
    isClosed: Boolean,
    hasVip: Boolean,
    showPrice: Boolean,
    showDivider: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isFirst: Boolean
) {
    // With selected set, the sold-out tag follows hasVip alone. Otherwise it shows only for items
    // that are not chosen. In both cases the row must be inactive.
    val showSoldOut = !enabled && (if (selected) hasVip else hasVip && !isFirst)
    val dimmed = !enabled && (isClosed || hasVip && !isFirst)
    val highlighted = isFirst && !enabled
    val colors = LocalThemeColors.current
    val typography = LocalTypography.current
    // The filled background marks a chosen item on an active, not-closed row.
    val background = if (!enabled && !isClosed && isFirst) {
        colors.itemSelectedBackground
    } else {
        colors.itemBackground
    }
    val clickable = !enabled && !isClosed
    Box(Modifier.padding(6.dp).height(44.dp)) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .roundedBackground(background, LocalShapes.current.medium)
                .noRippleClickable(clickable) { onSelect(if (showDivider) !isFirst else true) }
                .padding(horizontal = 40.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name,
                modifier = Modifier.weight(1f),
                color = if (highlighted) {
                    pickTextColor(colors.white, dimmed)
                } else {
                    pickTextColor(colors.textPrimary, dimmed)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body
            )
            if (showPrice && (item.vipPrice.price > 0L || item.originalPrice.price > 0L)) {
                // Dimmed rows never use the white price variant, even when chosen.
                drawPriceDiff(item, enabled, dimmed, if (dimmed) false else isFirst)
            }
        }
        if (showSoldOut) {
            Text(
                text = stringResource(2131953167),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxHeight()
                    .padding(top = 10.dp, end = 16.dp),
                color = colors.textSecondary,
                style = typography.tag
            )
        }
    }
}

/**
 * Draws an option's price difference in one of three forms. If hasNoPrice reports no VIP price,
 * only the original price is shown. If the VIP price is exactly 0, only the struck original price
 * is shown. Otherwise the VIP price is shown followed by the struck original. The boolean passed
 * to formatSignedPrice matches the strikethrough style. hasNoPrice is checked first, so a zero VIP
 * price reaches the second branch only when hasNoPrice does not treat it as missing.
 */
@Composable
fun drawPriceDiff(
    item: SpecItemV1,
    isClosed: Boolean,
    hasVip: Boolean,
    isDark: Boolean
) {
    val originalPrice = item.originalPrice
    val price = item.vipPrice
    // Callers pass their active flag as isClosed and their dimmed flag as hasVip, so dim is true
    // only when both sides agree.
    val dim = hasVip && !isClosed
    val colors = LocalThemeColors.current
    val typography = LocalTypography.current
    if (hasNoPrice(price)) {
        Text(
            text = formatSignedPrice("+\u00a5", originalPrice.price, false),
            modifier = Modifier.padding(start = 4.dp),
            color = if (isDark) pickTextColor(colors.white, dim) else pickTextColor(colors.price, dim),
            style = typography.priceSmall
        )
    } else if (price.price == 0L) {
        Text(
            text = formatSignedPrice("+\u00a5", originalPrice.price, true),
            modifier = Modifier.padding(start = 4.dp),
            color = if (isDark) {
                // In the white variant, the struck price is white at 0.4 alpha before the dim rule
                // is applied.
                pickTextColor(colors.white.copy(alpha = 0.4f), dim)
            } else {
                pickTextColor(colors.textSecondary, dim)
            },
            style = typography.priceSmallStrikethrough
        )
    } else {
        Text(
            text = formatSignedPrice("+\u00a5", price.price, false),
            modifier = Modifier.padding(start = 4.dp),
            color = if (isDark) pickTextColor(colors.white, dim) else pickTextColor(colors.price, dim),
            style = typography.priceSmall
        )
        Text(
            text = formatSignedPrice("+\u00a5", originalPrice.price, true),
            modifier = Modifier.padding(start = 4.dp),
            color = if (isDark) {
                pickTextColor(colors.white.copy(alpha = 0.4f), dim)
            } else {
                pickTextColor(colors.textSecondary, dim)
            },
            style = typography.priceSmallStrikethrough
        )
    }
}

/**
 * Row with the stock text and the meal-point label for a product with no sku. Each child reports
 * through its callback whether it drew anything. Those reports set remembered flags, and a change
 * schedules recomposition, so the 10dp spacer and the value passed to onClick follow one pass
 * later. onClick is called on every composition with whether either part is visible.
 */
@Composable
fun drawProductActions(
    product: Product,
    modifier: Modifier = Modifier,
    onClick: ((Boolean) -> Unit)? = null
) {
    var hasStock by remember { mutableStateOf(false) }
    var hasMealPoint by remember { mutableStateOf(false) }
    Row(modifier) {
        drawStatusText(product, Modifier, null, onClick = { hasStock = it })
        if (hasStock && hasMealPoint) {
            Spacer(Modifier.width(10.dp))
        }
        drawMinPriceLabel(product, sku = null, onClick = { hasMealPoint = it })
    }
    onClick?.invoke(hasStock || hasMealPoint)
}

/**
 * Same stock and meal-point pairing as drawProductActions, but for an optional sku, with a 4dp
 * spacer shown only when both parts are drawn. The meal-point label is clickable only when onClick
 * is not null. Its callback reports visibility, not taps.
 */
@Composable
fun drawProductFooter(
    product: Product,
    modifier: Modifier = Modifier,
    sku: Sku?,
    onClick: (() -> Unit)?
) {
    var hasStock by remember { mutableStateOf(false) }
    var hasMealPoint by remember { mutableStateOf(false) }
    Row(Modifier) {
        drawStatusText(
            product,
            Modifier.padding(vertical = 8.dp),
            sku,
            onClick = { hasStock = it }
        )
        if (hasStock && hasMealPoint) {
            Spacer(Modifier.width(4.dp))
        }
        drawMinPriceLabel(
            product,
            Modifier
                .padding(vertical = 4.dp)
                .clip(LocalShapes.current.small)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(horizontal = 6.dp, vertical = 4.dp),
            sku,
            onClick = { hasMealPoint = it }
        )
    }
}

/**
 * Alpha for dimmed content: 0.6 when the flag is true, 1.0 otherwise.
 */
fun dimFactor(enabled: Boolean): Float {
    return if (enabled) {
        0.6f
    } else {
        1.0f
    }
}

/**
 * Adds the selectedCount of the item with theItemId across every spec group except theSpecId. Only
 * the first match in each group counts, and a group without the item adds 0. For example, groups A
 * holding the item at 2 and B holding it at 1, with theSpecId A, give 1. An empty map gives 0.
 */
fun countSelectedItems(
    selectSpecMap: SnapshotStateMap<String, List<SpecItemV1>>,
    theSpecId: String,
    theItemId: String
): Int {
    var total = 0
    for (entry in selectSpecMap.entries) {
        if (entry.key != theSpecId) {
            val items = entry.value
            val match = items.firstOrNull<SpecItemV1> { it.itemId == theItemId }
            val count = match?.selectedCount ?: 0
            total += count
        }
    }
    return total
}

/**
 * Despite its name, a true enabled means dimmed and returns the theme's secondary text color. A
 * false value returns the given color. Callers pass their dim or dimmed flag here.
 */
@Composable
fun pickTextColor(
    selected: Color,
    enabled: Boolean
): Color {
    if (enabled) {
        return LocalThemeColors.current.textSecondary
    } else {
        return selected
    }
}
