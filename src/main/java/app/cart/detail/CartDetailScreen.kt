/*
 * Shows a product detail sheet for the cart, plus a vertical timeline of order progress steps.
 * CartDetailContent reads the product, SKU, count limits, spec selections and remark from
 * MenuViewModel and the cart repository. It builds a PickerState wired to the view model's count
 * methods and passes everything to CartDetailLayout, which stacks the product card, a back button,
 * a tap-catching layer and the add-to-cart footer. OrderProgressList does not depend on the cart
 * code. For each step it draws a circular marker, an optional description and a timestamp, joined
 * by connector lines.
 */
package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.R
import app.cart.ui.PickerState
import app.cart.ui.drawProductCard
import app.cart.ui.drawProductFooter
import app.limit.CountLimit
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.order.model.OrderProgress
import app.order.model.Product
import app.order.model.Sku
import app.order.model.isWeightBased
import app.settings.MenuTab
import app.auth4.LoadedResultState
import app.theme.AppTheme
import app.ui.components.IconButton
import app.ui.components.OverlayHost
import app.ui.components.measureTextHeight
import app.ui.components.noRippleClickable
import app.ui.components.rememberOverlayState
import app.ui.components.sheetHeight
import app.util.debugLog
import kotlinx.collections.immutable.ImmutableList
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object CartDetailScreen {
    @JvmStatic
    @Composable
    fun CartDetailContent(
        viewModel: MenuViewModel,
        mealUiState: MealRestaurantState,
        currentMeal: Product?,
        hideAddCartBar: Boolean,
        from: MenuTab,
        sheetStateHolder: MealSheetStateHolder,
        onBack: () -> Unit,
        onRemarkClick: (Product, String?) -> Unit,
        onListenBackData: () -> Unit,
        onClickMealPoint: (Int) -> Unit
    ) {
        // selectedItemCountState is a Compose int state, so reading its intValue below makes this
        // function recompose whenever the view model changes the cart product count.
        val cartRepository = viewModel.cartRepository
        val selectedItemCountState = viewModel.cartProductCount
        // This runs on every composition of this function, not only on first entry, so the
        // callback must tolerate repeated calls.
        onListenBackData()
        val overlayState = rememberOverlayState()
        Box(
            modifier = Modifier
                .height(sheetHeight())
                .background(AppTheme.colors.background)
        ) {
            // Nothing is drawn inside the sheet until the meal state has loaded and a current meal
            // exists.
            if (mealUiState.uiState is LoadedResultState) {
                if (currentMeal == null) return
                // The scope is captured so that the picker's isValidCount callback can force this
                // function to recompose after the count is updated.
                val recomposeScope = currentRecomposeScope
                // Keyed on the current count and the tab, so a new PickerState is built whenever
                // either changes. For example, the count going from 2 to 3 replaces the picker,
                // which then starts from selectedCount 3.
                val pickerState = remember(selectedItemCountState.intValue, from) {
                    PickerState(
                        selectedCount = selectedItemCountState.intValue,
                        showAddButton = if (from == MenuTab.Menu) 1 else 0,
                        increaseCount = viewModel::increaseCount,
                        decreaseCount = viewModel::decreaseCount,
                        pickDateTime = viewModel::pickDateTime,
                        onClean = viewModel::cleanCount,
                        isValidCount = { count ->
                            viewModel.updateCount(count)
                            recomposeScope.invalidate()
                        }
                    )
                }
                debugLog("viewModel.cartProductCount -> ${selectedItemCountState.intValue}")
                debugLog("countState -> ${pickerState.countState.intValue}")
                val cartItems = cartRepository.cartItems
                // Only cart items from the current meal's restaurant are checked, and the Boolean
                // result is passed to the layout as isMulti.
                val cartRestaurantCartItems = cartItems.filter { it.restaurantId == currentMeal.restaurantId }
                val isCartVarietyExceededFlow = ListUtils.anyItemFlagged(cartRestaurantCartItems)
                // The view model must already hold a selected product here, because a null from
                // getSelectedProduct throws at this line and again on the next call.
                val selectedProduct = viewModel.getSelectedProduct()!!
                val selectedSku = viewModel.selectedSku.value
                val isWeightMeal = isWeightBased(viewModel.getSelectedProduct()!!)
                val maxCountLimit = viewModel.cartMaxLimitState.value
                val skuStockLimit = viewModel.specItemMaxLimitMap.value
                val selectedItemSpec = viewModel.maxAddCartSpecItemCount
                val selectedItemOptionState = viewModel.getSelectedRemark()
                val cartState = cartRepository.getCartState()
                // A remark is offered only when the cart and its remark feature are both enabled.
                // For example, enabled true with remarkEnabled false gives hasRemark false.
                val hasRemark = cartState.enabled && cartState.remarkEnabled
                val selectedItemSpecInfo = viewModel.selectSpecMap
                val isTakeaway = viewModel.isTakeaway()
                val cartListMapLoadingState = mealUiState.loading
                // The plain values are read once per composition, while the callbacks route user
                // actions back to the view model. onUpdateRemark reads the remark again when it is
                // clicked, rather than using the value captured above.
                CartDetailLayout(
                    hideAddCartBar = hideAddCartBar,
                    isMulti = isCartVarietyExceededFlow,
                    product = selectedProduct,
                    sku = selectedSku,
                    isWeightMeal = isWeightMeal,
                    pickerState = pickerState,
                    maxAddCartCount = maxCountLimit,
                    maxAddCartCountForAdd = skuStockLimit,
                    maxAddCartSpecItemCount = selectedItemSpec,
                    remark = selectedItemOptionState,
                    hasRemark = hasRemark,
                    selectSpecMap = selectedItemSpecInfo,
                    from = from,
                    isTakeaway = isTakeaway,
                    cartListMapLoadingState = cartListMapLoadingState,
                    sheetState = sheetStateHolder,
                    onBack = onBack,
                    onUpdateRemark = { onRemarkClick(currentMeal, viewModel.getSelectedRemark()) },
                    onRemoveRemark = viewModel::removeRemark,
                    onAddCart = { count -> viewModel.addCart(currentMeal, count) },
                    onSKUSpecItemSelect = viewModel::selectSkuSpecItem,
                    onSpecItemSelect = viewModel::selectSpecItem,
                    onMultiSpecItemSelect = viewModel::selectMultiSpecItem,
                    onMaterialChange = viewModel::changeMaterial,
                    onToast = viewModel::showToast,
                    onClickMealPoint = onClickMealPoint
                )
                // Placed after the layout inside the same Box, so overlays draw above the detail
                // content.
                OverlayHost(overlayState)
            }
        }
    }

    /**
     * Stateless layout that only arranges the pieces and forwards arguments. Box children stack in
     * call order, and that order decides which element receives a tap.
     */
    @JvmStatic
    @Composable
    fun CartDetailLayout(
        hideAddCartBar: Boolean,
        isMulti: Boolean,
        product: Product,
        sku: Sku?,
        isWeightMeal: Boolean,
        pickerState: PickerState,
        maxAddCartCount: CountLimit,
        maxAddCartCountForAdd: CountLimit,
        maxAddCartSpecItemCount: SnapshotStateMap<String, Int>,
        remark: String?,
        hasRemark: Boolean,
        selectSpecMap: SnapshotStateMap<String, String>,
        from: MenuTab,
        isTakeaway: Boolean,
        cartListMapLoadingState: Boolean,
        sheetState: MealSheetStateHolder,
        onBack: () -> Unit,
        onUpdateRemark: () -> Unit,
        onRemoveRemark: () -> Unit,
        onAddCart: (Int) -> Unit,
        onSKUSpecItemSelect: (Int, Int, Boolean) -> Unit,
        onSpecItemSelect: (Int, Int) -> Unit,
        onMultiSpecItemSelect: (Int, Int, Boolean) -> Unit,
        onMaterialChange: (Int, Int, Int, Boolean) -> Unit,
        onToast: (String) -> Unit,
        onClickMealPoint: (Int) -> Unit
    ) {
        // Layer order is product card, back button, optional tap catcher, then footer. The catcher
        // therefore covers the card and the back button but sits under the footer, which stays
        // usable while the picker is open.
        Box(modifier = Modifier.fillMaxSize()) {
            drawProductCard(
                Modifier.layoutId("detail"),
                sheetState,
                product,
                sku,
                hideAddCartBar,
                isWeightMeal,
                hasRemark,
                isMulti,
                maxAddCartSpecItemCount,
                remark,
                selectSpecMap,
                isTakeaway,
                onUpdateRemark,
                onRemoveRemark,
                onSKUSpecItemSelect,
                onSpecItemSelect,
                onMultiSpecItemSelect,
                onMaterialChange,
                onToast,
                onClickMealPoint
            )
            // Aligned to the top end with a 10 dp top inset and drawn over the card.
            IconButton(
                R.drawable.outline_track_changes_24,
                Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.TopEnd),
                onClick = onBack
            )
            // While the picker is showing, any tap outside the footer dismisses it instead of
            // reaching the card or the back button.
            if (pickerState.isShowing()) {
                // Full-size layer that catches taps while the picker is open
                Box(Modifier.fillMaxSize().noRippleClickable(true) { pickerState.dismiss() })
            }
            // When the add-to-cart bar is hidden, the footer is left out completely and its count
            // limits are unused.
            if (!hideAddCartBar) {
                drawProductFooter(
                    product,
                    sku,
                    pickerState,
                    cartListMapLoadingState,
                    from,
                    onAddCart,
                    onToast,
                    Modifier.align(Alignment.BottomCenter),
                    isWeightMeal,
                    maxAddCartCount,
                    maxAddCartCountForAdd
                )
            }
        }
    }

    /**
     * Renders one timeline entry per item, in list order. The first entry has a highlighted
     * marker, and the connector lines run down the left edge to every entry except the last.
     */
    @JvmStatic
    @Composable
    fun OrderProgressList(
        progressList: ImmutableList<OrderProgress>,
        modifier: Modifier
    ) {
        Column(modifier = modifier) {
            val colors = AppTheme.colors
            val typography = AppTheme.typography
            val bodyColor = colors.bodyColor
            val inactiveColor = colors.inactiveColor
            val density = LocalDensity.current
            // strokeWidth is in pixels and sets the marker radius, its x position and the title's
            // connector width.
            val strokeWidth = dpToPx(2, density)
            val typography1 = typography.bodyLarge.copy(lineBreak = H1.e_2.c)

            for ((index, item) in progressList.withIndex()) {
                // Measured with the same style as the title, so that centerY lines the marker up
                // with the rendered text.
                val textHeight = measureTextHeight(item.text, typography1)
                // Holds the title's line count, written by onTextLayout. It starts at 1, so no
                // connector is drawn before the first layout pass reports a value.
                val expanded = remember { mutableIntStateOf(1) }

                Text(
                    text = item.text,
                    modifier = Modifier
                        .drawBehind {
                            // Timeline marker next to the first line of the title
                            val centerX = strokeWidth * 2
                            val centerY = textHeight / 2
                            // The first item's marker uses bodyColor to mark the current step, and
                            // all later markers use inactiveColor.
                            drawCircle(
                                color = if (index == 0) bodyColor else inactiveColor,
                                radius = strokeWidth * 2,
                                center = Offset(centerX, centerY)
                            )
                            // A connector runs from the bottom edge of the marker to the bottom of
                            // the title, but only when the title wraps. For example, lineCount 3
                            // draws it, and lineCount 1 leaves the marker alone.
                            if (expanded.intValue > 1) {
                                drawLine(
                                    color = bodyColor,
                                    start = Offset(centerX, centerY + strokeWidth * 2),
                                    end = Offset(centerX, size.height),
                                    strokeWidth = strokeWidth
                                )
                            }
                        }
                        .padding(start = 16.dp),
                    color = colors.textColor,
                    onTextLayout = { expanded.intValue = it.lineCount },
                    style = typography1
                )

                // Empty descriptions are skipped entirely, so the timestamp follows the title
                // directly.
                if (item.desc.isNotEmpty()) {
                    Text(
                        text = item.desc,
                        modifier = Modifier
                            .drawBehind {
                                // The last entry gets no connector, so the timeline ends at its
                                // final step.
                                if (index != progressList.lastIndex) {
                                    // The 4 dp x position and 1 dp width are converted with the
                                    // screen density at draw time.
                                    val x = with(density) { 4.dp.toPx() }
                                    drawLine(
                                        color = bodyColor,
                                        start = Offset(x, 0f),
                                        end = Offset(x, size.height),
                                        strokeWidth = with(density) { 1.dp.toPx() }
                                    )
                                }
                            }
                            .padding(start = 18.dp),
                        color = colors.placeholder,
                        style = typography.bodyMedium.copy(lineBreak = H1.e_2.c)
                    )
                }

                // item.time is in epoch milliseconds and is shown in the device's default zone.
                // For example, 0 in a UTC zone shows as 1970-01-01 00:00:00.
                val time = Instant.ofEpochMilli(item.time)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                Text(
                    text = time,
                    modifier = Modifier
                        .drawBehind {
                            // Continues the same 4 dp connector through the timestamp row so
                            // consecutive entries stay visually linked.
                            if (index != progressList.lastIndex) {
                                val x = with(density) { 4.dp.toPx() }
                                drawLine(
                                    color = bodyColor,
                                    start = Offset(x, 0f),
                                    end = Offset(x, size.height),
                                    strokeWidth = with(density) { 1.dp.toPx() }
                                )
                            }
                        }
                        .padding(
                            start = 18.dp,
                            bottom = if (index != progressList.lastIndex) 12.dp else 0.dp
                        ),
                    color = colors.placeholder,
                    style = typography.bodyMedium
                )
            }
        }
    }
}
