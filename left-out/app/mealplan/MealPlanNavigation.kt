// Not built: the composable MealPlanScreen, another version's meal plan page set over an app.mealplan.CartViewModel whose members it reads (cartSheetValue, uiState.cartItems/detail, currentPage, cartBarState, handleCartEvent, MealPlanPageContent, CartSheetContent, CartBar, OptionsSheetContent, DetailSheetContent, ...) exist nowhere; nothing in this version reaches it (only app.navigation3.ScreenDispatcher, which nothing builds). The openers stay in the build.
// @@ -3,40 +2,0 @@ package app.mealplan
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
// @@ -44,3 +3,0 @@ import androidx.navigation.NavController
import app.cart.CartBarUiModel
import app.event.ObserveEvents
import app.mapping.isClosedStatus
// @@ -49 +5,0 @@ import app.navigation.Destinations
import app.cart2.CartBarState
// @@ -51 +6,0 @@ import app.order.model.MealPlan
import app.order3.MealPlanDetail
// @@ -57,2 +11,0 @@ import app.settings.PageKind
import app.page.isMealPlanDetailPage
import app.page.isRestaurantPage
// @@ -60,13 +12,0 @@ import api.input.Meal as MealType
import app.auth4.LoadedResultState
import app.result.requireData
import app.theme.LocalAppColors
import app.ui.AppBottomSheet
import app.ui.SystemBarsEffect
import app.ui.ToastHost
import app.ui.bottomBarPadding
import app.ui.rememberToastHostState
import app.ui.sheetMaxHeight
import app.util.actualPrice
import app.util.currentResources
import app.cart.detail.formatPrice
import app.util.isUnavailableProduct
// @@ -74,3 +13,0 @@ import app.cart.detail.nullToEmpty
import app.util.observeChanges
import kotlinx.coroutines.launch
import java.time.Instant
// @@ -80,329 +16,0 @@ import java.time.format.DateTimeFormatter
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MealPlanScreen(
    navController: NavController,
    viewModel: CartViewModel = hiltViewModel(),
) {
    // The cast throws if the screen is composed outside an Activity.
    val activity = LocalActivity.current as Activity
    // A single counter is shared by page content and the options sheet, so both read and update
    // the same value.
    val autoOpenProcessed = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    val optionsSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val cartSheetValue = viewModel.cartSheetValue
    val from = viewModel.from
    val uiStateFlow = viewModel.uiState
    val cart = viewModel.cart
    // Initial sheet values come from the view model rather than always starting hidden.
    val cartSheetState = rememberModalBottomSheetState(cartSheetValue.value, skipHalfExpanded = true)
    val detailSheetState = rememberModalBottomSheetState(viewModel.detailSheetValue.value, skipHalfExpanded = true)
    val listState = rememberLazyListState()
    val uiState = uiStateFlow.collectAsState()
    // The cart sheet is left open while the detail sheet is showing over it; the empty check runs
    // only once the cart items have loaded.
    if (cartSheetState.currentValue == ModalBottomSheetValue.Expanded && !detailSheetState.isVisible) {
        val cartItems = uiState.value.cartItems
        if (cartItems is LoadedResultState && (requireData(uiState.value.cartItems) as List<*>).isEmpty()) {
            // The cart became empty while its sheet is open: close the sheet
            SideEffect { coroutineScope.launch { cartSheetState.hide() } }
        }
    }
    // Keyed on its captures, so children get the same lambda instance across recompositions.
    val onCartEvent: (Any?) -> Unit = remember(viewModel, coroutineScope, cartSheetState) {
        { event -> handleCartEvent(event, viewModel, coroutineScope, cartSheetState) }
    }
    val showCartBarOverlay = remember { mutableStateOf(false) }
    SystemBarsEffect()
    val sheetExpanded = cartSheetState.currentValue == ModalBottomSheetValue.Expanded ||
        detailSheetState.currentValue == ModalBottomSheetValue.Expanded
    val backgroundColor = if (sheetExpanded) {
        LocalAppColors.current.dimBackground
    } else {
        Color.Transparent
    }
    // Background, scale and corner use the same spring stiffness, so they move together.
    val animatedBackground = animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = spring(stiffness = 200f),
        label = "",
    )
    val animatedScale = animateFloatAsState(
        targetValue = if (sheetExpanded) 0.925f else 1.0f,
        animationSpec = spring(stiffness = 200f),
        label = "",
    )
    val animatedCorner = animateDpAsState(
        targetValue = if (sheetExpanded) 12.dp else 0.dp,
        animationSpec = spring(stiffness = 200f),
        label = "",
    )
    // The page shrinks behind an expanded sheet
    val contentScale = animatedScale.value
    val contentModifier = Modifier
        .fillMaxSize()
        .background(animatedBackground.value, RectangleShape)
        .scale(contentScale, contentScale)
        .clip(RoundedCornerShape(animatedCorner.value))
    // Hiding runs in the screen's scope because hide() suspends until the animation ends.
    val closeCartSheet: () -> Unit = remember(coroutineScope, viewModel, cartSheetState) {
        { coroutineScope.launch { cartSheetState.hide() } }
    }
    val onBack: () -> Unit = remember(
        optionsSheetState,
        coroutineScope,
        detailSheetState,
        cartSheetState,
        closeCartSheet,
        viewModel,
        navController,
    ) {
        {
            // Sheets close top-down before leaving the screen: options first, then detail, then
            // cart, and only with no sheet visible does back pop the navigation stack.
            when {
                optionsSheetState.isVisible -> coroutineScope.launch { optionsSheetState.hide() }
                detailSheetState.isVisible -> coroutineScope.launch { detailSheetState.hide() }
                cartSheetState.isVisible -> closeCartSheet()
                else -> navController.popBackStack()
            }
        }
    }
    val resources = currentResources()
    val screenBackground = Modifier.background(LocalAppColors.current.background, RectangleShape)
    val toastState = rememberToastHostState()
    ObserveEvents(viewModel.events) { event ->
        handleMealPlanEvent(
            event,
            toastState,
            resources,
            onCartEvent,
            coroutineScope,
            viewModel,
            navController,
            detailSheetState,
        )
    }
    Box(modifier = screenBackground) {
        // Subscribes to the UI state inside the screen container
        uiStateFlow.collectAsState().value
        Box {
            val transitionSpec: AnimatedContentTransitionScope<PageKind>.() -> ContentTransform =
                remember(viewModel) {
                    { fadeIn() togetherWith fadeOut() }
                }
            AnimatedContent(
                targetState = viewModel.currentPage(),
                transitionSpec = transitionSpec,
                label = "",
            ) { page ->
                MealPlanPageContent(
                    page,
                    viewModel,
                    coroutineScope,
                    optionsSheetState,
                    onBack,
                    activity,
                    navController,
                    contentModifier,
                    listState,
                    detailSheetState,
                    onCartEvent,
                    uiState,
                    showCartBarOverlay,
                    autoOpenProcessed,
                )
            }
            observeChanges(cart.products)
            val cartBarState = if (isMealPlanDetailPage(viewModel.currentPage())) {
                val detail = uiState.value.detail
                // With a loaded detail holding no restaurants, all() returns true, so the plan
                // counts as closed unless the limited-time window is active.
                val allRestaurantsClosed = detail is LoadedResultState &&
                    (requireData(uiState.value.detail) as MealPlanDetail).restaurants
                        .all { isClosedStatus(it.businessStatus.code) }
                // Both bounds are exclusive: a timestamp exactly at limitedTimeStart or
                // limitedTimeEnd falls outside the window.
                val inLimitedTime = viewModel.isLimitedTimeEnabled &&
                    Instant.now().toEpochMilli() > viewModel.limitedTimeStart &&
                    Instant.now().toEpochMilli() < viewModel.limitedTimeEnd
                val isClosed = allRestaurantsClosed && !inLimitedTime
                // The switch appears only when the feature is enabled and the screen was opened
                // from a meal plan.
                val showMealPlanSwitch = viewModel.fromMealPlanEnabled && from == OrderAction.MealPlan
                val isLoading = viewModel.isLoading.value
                val isSubmitting = viewModel.isSubmitting()
                CartBarState(
                    showMealPlanSwitch = showMealPlanSwitch,
                    isLoading = isLoading,
                    isClosed = isClosed,
                    isSubmitting = isSubmitting,
                )
            } else {
                viewModel.cartBarState()
            }
            val products = cart.products
            val isOrderEditable = viewModel.isMealPlanOrderingMode()
            val cartId = cart.cartId()
            val productInExistOrderList = viewModel.productInExistOrderList
            val isOrderingAllowed = viewModel.isOrderingAllowed
            val purchaseRules = cart.mealPlanInfo().purchaseLimit?.rules ?: emptyList()
            // A status-only bar gets no totals, so the loop over products is skipped entirely.
            val cartBarModel = if (!cartBarState.statusOnly) {
                val validProductIds = ArrayList<String>()
                val invalidProductIds = ArrayList<String>()
                var actualTotal = 0L
                var originalTotal = 0L
                var hasInvalidItem = false
                var count = 0
                var pointsTotal = 0L
                for (product in products) {
                    val invalid = isUnavailableProduct(
                        product,
                        products,
                        productInExistOrderList,
                        isOrderingAllowed,
                        purchaseRules,
                    )
                    val id = product.id
                    val quantity = product.quantity
                    // Unavailable products add nothing to the count, price or points, but their
                    // ids are still collected for the bar.
                    if (invalid) {
                        hasInvalidItem = hasInvalidItem || quantity > 0
                        invalidProductIds.add(id)
                    } else {
                        validProductIds.add(id)
                        count += quantity
                        val price = product.sku.getPrice()
                        val specPrice = product.specGroups?.let { specGroups ->
                            var sum = 0L
                            for (specGroup in specGroups) {
                                var groupSum = 0L
                                for (specItem in specGroup.items) {
                                    groupSum += specItem.sku.getPrice() * specItem.quantity
                                }
                                sum += groupSum
                            }
                            sum
                        }
                        // The list price covers the base SKU plus every chosen spec item, times
                        // the product quantity. For example, a price of 1000 and one spec item of
                        // 200 × 2 on a quantity of 3 gives (1000 + 400) × 3 = 4200.
                        originalTotal += (price + (specPrice ?: 0L)) * quantity
                        // The discounted amount comes from actualPrice(product); when it differs
                        // from originalTotal, both prices are shown.
                        actualTotal += actualPrice(product)
                        val points = product.info?.mealPoint?.let { mealPoint ->
                            var totalPoints = 0L
                            for (account in mealPoint.accounts) {
                                totalPoints += account.amount
                            }
                            totalPoints
                        }
                        // Points from all accounts are summed per unit, then scaled by quantity:
                        // accounts of 5 and 10 on a quantity of 2 add 30.
                        pointsTotal += (points ?: 0L) * quantity
                    }
                }
                // A second, struck-through price is shown only when a discount applies
                val (priceText, originalPriceText) = if (products.isEmpty()) {
                    // An empty cart still shows a formatted zero price rather than no price.
                    formatPrice(3, 0L) to null
                } else if (actualTotal == originalTotal) {
                    formatPrice(3, originalTotal) to null
                } else {
                    formatPrice(3, actualTotal) to formatPrice(1, originalTotal)
                }
                CartBarUiModel(
                    hasInvalidItem = hasInvalidItem,
                    countText = count.toString(),
                    priceText = priceText,
                    originalPriceText = originalPriceText,
                    from = from,
                    isMealPlanOrderingMode = isOrderEditable,
                    validProductIds = validProductIds,
                    invalidProductIds = invalidProductIds,
                    cartId = cartId,
                    mealPoints = pointsTotal,
                )
            } else {
                CartBarUiModel(cartBarState = cartBarState, from = from)
            }
            // The Unit key makes this run once while the screen stays in composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.onScreenStarted()
            }
            val reloadRequested = viewModel.reloadRequested.value
            // Reloads the cart on entry and again each time reloadRequested changes value.
            LaunchedEffect(reloadRequested) {
                viewModel.reloadCart(onCartEvent)
            }
            // While the detail sheet is expanded on top, the cart sheet shrinks the same way the
            // page does behind a sheet.
            val cartSheetScale = animateFloatAsState(
                targetValue = if (detailSheetState.currentValue == ModalBottomSheetValue.Expanded) 0.925f else 1.0f,
                animationSpec = spring(stiffness = 200f),
                label = "",
            )
            val sheetScale = cartSheetScale.value
            val cartSheetModifier = Modifier
                .fillMaxWidth()
                .height(sheetMaxHeight())
                .background(LocalAppColors.current.dimBackground, RectangleShape)
                .scale(sheetScale, sheetScale)
                .clip(RoundedCornerShape(12.dp))
            val scrimColor = LocalAppColors.current.scrim
            // Only the sheet of this layout is used; its content slot is empty because the page is
            // drawn by AnimatedContent above.
            ModalBottomSheetLayout(
                sheetContent = {
                    CartSheetContent(
                        viewModel,
                        coroutineScope,
                        listState,
                        detailSheetState,
                        closeCartSheet,
                        cartSheetModifier,
                        uiState,
                    )
                },
                sheetState = cartSheetState,
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                scrimColor = scrimColor,
                content = {},
            )
            // The bar is hidden on the restaurant page and whenever a page content raises the
            // overlay flag.
            val showCartBar = !showCartBarOverlay.value && !isRestaurantPage(viewModel.currentPage())
            AnimatedVisibility(
                visible = showCartBar,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .bottomBarPadding()
                    .fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                CartBar(cartBarModel, cartSheetState, onCartEvent, viewModel, uiState)
            }
            // Children of this Box are stacked in order, so the options sheet and then the detail
            // sheet draw over the cart sheet and cart bar.
            AppBottomSheet(optionsSheetState, Color.Transparent, null) {
                OptionsSheetContent(viewModel, coroutineScope, optionsSheetState, navController, autoOpenProcessed)
            }
            ModalBottomSheetLayout(
                sheetContent = {
                    DetailSheetContent(viewModel, listState, coroutineScope, detailSheetState, navController, uiState)
                },
                sheetState = detailSheetState,
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                scrimColor = scrimColor,
                content = {},
            )
        }
        ToastHost(toastState)
    }
}

