/*
 * Draws the cart's bottom bar and the cart list. CartBar reads a CartBarState and does one of
 * three things: it hides itself, shows a centered notice, or shows a summary of count, meal points
 * and price with an order button. isOrderPlaceable, at the end of the file, decides when that
 * button is disabled and greyed. CartList switches on a UiState between a lazy list built by
 * cartListItems, a full-size loading indicator and an error view whose retry calls onRefresh.
 * Neither composable keeps data beyond the measured button size and a coroutine scope, and user
 * actions leave only through the callback parameters.
 */
package app.cart2

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import api.input.MenuSelectMode
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.errors.emptyInLazy
import app.settings.OrderAction
import app.theme.LocalThemeColors
import app.theme.bold
import app.ui4.AppButton
import app.ui4.DividerLine
import app.ui4.IconImg
import app.ui4.LoadingIndicator
import app.ui4.LoadingSize
import app.ui4.NumberText
import app.ui4.PriceText
import app.ui4.noRippleClickable
import app.ui4.paddingEnd
import app.ui4.paddingStart
import app.ui5.AppTheme
import app.util.isWeightBased
import app.util.orZero
import kotlinx.collections.immutable.ImmutableList

/**
 * 购物车栏：按菜单选择模式与营业状态展示提示、购物车数量、积分、价格和下单按钮。
 */
@Composable
fun CartBar(
    cartBarState: CartBarState,
    checkingProductLimit: Boolean,
    onCartDetailClick: () -> Unit,
    onFillOrderClick: (OrderAction, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isShowPrice = cartBarState.isShowPrice
    val point = cartBarState.mealPointTotal
    val cart = cartBarState
    val flowStatus = cart.flowStatus
    // Text mode ends the composable before any other check, so nothing is drawn at all, not even
    // the background.
    if (flowStatus.menuSelectType.type == MenuSelectMode.Text) return

    // 未关店、购物车为空且没有失效商品时不展示
    val maybeDisplayCart =
        flowStatus.isClose || cart.count.toIntOrNull().orZero() != 0 || cart.hasInvalidCartItem
    // count is a string, so it is parsed before comparing. Example: an open shop with count "0"
    // and no invalid items gives false || false || false, and the bar is skipped. Count "2" shows
    // it. A closed shop shows the bar even with an empty cart.
    if (!maybeDisplayCart) return

    val cartBarHex = "#303030"
    // The gradient runs left to right, from the fixed hex colour to the theme's dark background.
    // The startsWith check adds a missing leading # before Color.parseColor, which rejects strings
    // without it.
    val cartBarColor = listOf(
        ComposeColor(Color.parseColor(if (!cartBarHex.startsWith("#")) "#$cartBarHex" else cartBarHex)),
        AppTheme.colors.darkBackground,
    )
    // Modifier order matters here. The 12dp horizontal padding comes before background, so the
    // gradient is inset from the edges. The click handler comes before the inner 16dp padding, so
    // the whole rounded area reacts. Clicks are disabled while the shop is closed.
    Row(
        modifier = modifier
            .composed { this }
            .padding(horizontal = 12.dp)
            .background(
                brush = Brush.horizontalGradient(cartBarColor),
                shape = RoundedCornerShape(20.dp),
            )
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .noRippleClickable(enabled = !flowStatus.isClose, onClick = onCartDetailClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In this mode only a centered icon and the state's text appear, and there is no order
        // button. A null text shows as an empty string.
        if (flowStatus.menuSelectType.type == MenuSelectMode.NotAllowSelectAndButtonText) {
            Box(Modifier.fillMaxWidth()) {
                Row(Modifier.align(Alignment.Center), verticalAlignment = Alignment.CenterVertically) {
                    IconImg(resId = 2131231304, tint = AppTheme.colors.textSecondary)
                    Text(
                        text = flowStatus.menuSelectType.text ?: "",
                        modifier = Modifier.paddingStart(10.dp),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.body,
                    )
                }
            }
        } else {
            // The summary row is start-aligned and the button row end-aligned inside the same Box,
            // so a long summary can run under the button.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (flowStatus.isClose) {
                        IconImg(resId = 2131231246, tint = AppTheme.colors.textSecondary)
                        // The reason is chosen in order. If it is not an open date, the
                        // not-open-date title is used. Otherwise, if the restaurant is not closed,
                        // noSelect is used when there is neither a takeaway order nor weight-based
                        // status, and nimalIsWeight otherwise. A closed restaurant falls back to
                        // the same not-open-date title.
                        val closeReason = if (!flowStatus.isOpenDate) {
                            stringResource(R.string.alert_title_not_openDate)
                        } else if (!flowStatus.isRestaurantClose) {
                            stringResource(
                                if (!flowStatus.hasTakeawayOrder && !flowStatus.isWeightBased()) {
                                    R.string.openOrder_product_noSelect
                                } else {
                                    R.string.nimalIsWeight
                                }
                            )
                        } else {
                            stringResource(R.string.alert_title_not_openDate)
                        }
                        var text = closeReason
                        Text(
                            text = text,
                            modifier = Modifier.padding(start = 10.dp).offset(y = (-1.5).dp),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    } else {
                        IconImg(resId = 2131231245)
                        IconImg(
                            resId = 2131231359,
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                        )
                        // 文字略微上移，与图标对齐
                        NumberText(
                            text = cart.count,
                            modifier = Modifier.offset(y = (-1.5).dp),
                            color = AppTheme.colors.contentOnDark,
                            style = AppTheme.typography.title,
                        )
                        // The divider separates the count from whatever follows, so it is drawn
                        // only when points or a price will actually appear.
                        if ((point > 0) || isShowPrice) {
                            DividerLine(
                                modifier = Modifier.padding(horizontal = 10.dp).width(1.dp).height(18.dp),
                            )
                        }
                        // Points show only when positive, so zero points leave out the "mP" label
                        // and its number entirely.
                        if (point > 0) {
                            Text(text = "mP", style = AppTheme.typography.title.bold())
                            NumberText(
                                text = point.toString(),
                                modifier = Modifier.paddingEnd(10.dp).offset(y = (-1.5).dp),
                                color = AppTheme.colors.contentOnDark,
                                style = AppTheme.typography.title,
                            )
                        }
                        if (isShowPrice) {
                            // Bottom alignment lines the smaller caption-style strike price up
                            // with the foot of the main price. The strike price is drawn only when
                            // it is non-null.
                            Row(verticalAlignment = Alignment.Bottom) {
                                PriceText(
                                    text = cart.h3Price,
                                    modifier = Modifier.offset(y = (-1.5).dp),
                                    color = AppTheme.colors.contentOnDark,
                                    style = AppTheme.typography.title,
                                )
                                if (cart.h5StrikePrice != null) {
                                    PriceText(
                                        text = cart.h5StrikePrice,
                                        modifier = Modifier.padding(start = 6.dp, bottom = 2.dp).offset(y = (-1.5).dp),
                                        color = AppTheme.colors.textSecondary,
                                        style = AppTheme.typography.caption,
                                    )
                                }
                            }
                        }
                    }
                }
                // 记录下单按钮尺寸，加载中的占位与按钮同大
                var buttonSize by remember { mutableStateOf(IntSize.Zero) }
                // buttonSize is measured in pixels, so density converts it to dp for the
                // placeholder.
                val density = LocalDensity.current
                Row(Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.End) {
                    // While the product limit is being checked, the button is swapped for a
                    // loading indicator with the button's last measured size and the brand
                    // background. If the button has never been measured, buttonSize is still
                    // IntSize.Zero and the indicator gets no width or height beyond its padding.
                    if (checkingProductLimit) {
                        LoadingIndicator(
                            modifier = Modifier
                                .paddingStart(16.dp)
                                .size(
                                    with(density) { buttonSize.width.toDp() },
                                    with(density) { buttonSize.height.toDp() },
                                )
                                .background(AppTheme.colors.brand, AppTheme.shapes.button),
                            size = LoadingSize.Small,
                        )
                    } else {
                        // The label depends on whether the action is AlterOrder. Example: an open
                        // shop with count "3" gives isOrderPlaceable false, so the button is
                        // enabled, drawn on contentOnDark with brand text, and reports the order
                        // action and the raw count string. With a closed shop it turns true, and
                        // the button is disabled and greyed. onSizeChanged records the size for
                        // the loading placeholder.
                        AppButton(
                            textRes = if (cart.orderAction == OrderAction.AlterOrder) 2131951663 else 2131951942,
                            modifier = Modifier.heightIn(min = 36.dp).onSizeChanged { buttonSize = it },
                            backgroundColor = if (cart.isOrderPlaceable()) {
                                AppTheme.colors.disabledBackground
                            } else {
                                AppTheme.colors.contentOnDark
                            },
                            contentColor = if (cart.isOrderPlaceable()) {
                                AppTheme.colors.disabledContent
                            } else {
                                AppTheme.colors.brand
                            },
                            enabled = !cart.isOrderPlaceable(),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            onClick = { onFillOrderClick(cart.orderAction, cart.count) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * 购物车列表（根据 UIState 展示列表 / 加载 / 错误重试）。
 */
@Composable
fun CartList(
    cartListUIState: UiState,
    isCloseShop: Boolean,
    balanceList: ImmutableList<Balance>,
    showBalance: Boolean,
    canEdit: Boolean,
    groupedCartList: () -> List<CartGroup>,
    onGo2Product: (CartItem, Int) -> Unit,
    onExit: () -> Unit,
    onAdd: (CartItem) -> Unit,
    onRemove: (CartItem) -> Unit,
    onDelete: (CartItem) -> Unit,
    maxAddCartCountForCart: (CartItem, Int, Int) -> Int,
    productInExistOrderList: () -> List<CartItem>,
    isShowPrice: () -> Boolean,
    onToast: (String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    // The scope is created once per composition of CartList and passed to cartListItems.
    // Coroutines launched in it are cancelled when CartList leaves the composition.
    val scope = rememberCoroutineScope()
    Box(modifier) {
        when (cartListUIState) {
            is LoadedResultState -> {
                Box(
                    Modifier.fillMaxSize().background(LocalThemeColors.current.pageBackground, RectangleShape),
                ) {
                    // The 70dp bottom content padding lets the last rows scroll clear of that much
                    // space at the bottom of the list.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 70.dp),
                    ) {
                        // List-valued inputs such as groupedCartList, productInExistOrderList and
                        // isShowPrice are passed on as functions, not values, so they are only
                        // read when cartListItems calls them.
                        cartListItems(
                            groupedCartList = groupedCartList,
                            isCloseShop = isCloseShop,
                            onExit = onExit,
                            maxAddCartCountForCart = maxAddCartCountForCart,
                            canEdit = canEdit,
                            productInExistOrderList = productInExistOrderList,
                            balanceList = balanceList,
                            showBalance = showBalance,
                            onDelete = onDelete,
                            scope = scope,
                            isShowPrice = isShowPrice,
                            onGo2Product = onGo2Product,
                            onAdd = onAdd,
                            onRemove = onRemove,
                            onToast = onToast,
                        )
                    }
                }
            }
            // EmptyResultState shows a full-page loading indicator on the page background.
            EmptyResultState -> LoadingIndicator(
                modifier = Modifier.fillMaxSize().background(LocalThemeColors.current.pageBackground, RectangleShape),
            )
            is UiError -> emptyInLazy(
                modifier = Modifier.fillMaxSize().background(LocalThemeColors.current.pageBackground, RectangleShape),
                loadNetData = { onRefresh() },
            )
        }
    }
}

/**
 * 关店或购物车数量为 0 时返回 true，此时下单按钮不可用。
 */
fun CartBarState.isOrderPlaceable(): Boolean {
    // Example: with the shop open, count "0" returns true, so CartBar disables the button. Count
    // "3" returns false. A count that does not parse as an integer gives null, which is not 0, so
    // it returns false unless the shop is closed.
    return flowStatus.isClose || count.toIntOrNull() == 0
}
