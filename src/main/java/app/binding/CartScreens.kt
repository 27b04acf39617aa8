/*
 * Renders a restaurant's menu page in Compose and chooses it from the menu load state.
 * CartStateContent maps the menu result to an error page, a loading or unavailable-store page, or
 * ProductDetailContent. It wraps each dish callback so the view model is updated first.
 * ProductDetailContent keeps two list states: listState for the main menu and categoryListState
 * for the category sheet. It derives from them which dish, category and section are current, and
 * hands that state to menuListContent and CategorySheet. Takeaway mode on the view model swaps the
 * top bar for the takeaway content and changes what the back gesture does.
 */
package app.binding

import android.graphics.drawable.Drawable
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.cart.detail.getDrawableResource
import app.common.ErrorContent
import app.mealplan.CartViewModel
import app.mealplan.MealRestaurantState
import app.order.model.DishItem
import app.order.model.RestaurantMenu
import app.order.model.StoreInfo
import app.restaurant.EmptyMenuImage
import app.restaurant.MenuSearchHeader
import app.restaurant.StoreUnavailableContent
import app.auth4.UiState
import app.state.asError
import app.state.requireData
import app.theme.LocalThemeColors
import app.ui4.LoadingIndicator
import app.ui4.rememberIsScrolledPast
import app.ui6.ErrorReporter
import kotlinx.coroutines.launch

/**
 * Restaurant detail page: menu list, category sheet, search header and top bar.
 */
@Composable
fun ProductDetailContent(
    viewModel:            CartViewModel,
    state:                MealRestaurantState,
    detail:               RestaurantMenu,
    onBack:               () -> Unit,
    onShare:              () -> Unit,
    onCartDetailClick:    (Int) -> Unit,
    onMaximum:            (Int) -> Unit,
    onCountChange:        (DishItem, Int) -> Unit,
    onProductClick:       (DishItem, Int) -> Unit,
    onQualificationClick: () -> Unit,
    onImageLoad:          () -> Unit,
    modifier: Modifier,
) {
    // cart.key is used below as the remember key, so the cart-resolved dish lists are rebuilt
    // whenever it changes.
    val cart = viewModel.cart
    val focusManager = LocalFocusManager.current
    // Enabled only in takeaway mode. Back first drops keyboard focus from the search field, then
    // leaves takeaway mode instead of leaving the screen.
    BackHandler(enabled = viewModel.isTakeaway) {
        focusManager.clearFocus()
        viewModel.setTakeaway(false)
    }

    // listState drives the main menu. categoryListState drives the flat list inside the category
    // sheet. Both are also handed to the nested-scroll connection.
    val listState = rememberLazyListState()
    val categoryListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Passes each dish through the view model so the lists below show the dish as it stands in the
    // current cart.
    val resolveDish: (DishItem) -> DishItem = { dish -> viewModel.applyCartState(dish) }

    // Both lists are taken from detail on the first composition only. After that they live in
    // their own state, which CategorySheet also receives.
    val recommendDishes = remember { mutableStateOf(detail.recommendDishes) }
    val categories = remember { mutableStateOf(detail.categories) }
    // The derived list re-resolves dishes when the source list changes. The cart.key key rebuilds
    // the derivation when the cart identity changes.
    val recommendList = remember(cart.key) {
        derivedStateOf { recommendDishes.value.map(resolveDish) }
    }
    val visibleCategories = remember(cart.key) {
        derivedStateOf { categories.value.map { it.withDishes(it.dishes.map(resolveDish)) } }
    }

    // Leading list items: the recommend block (title + dishes) when present, plus the store header
    val headerItemCount = (if (recommendList.value.isNotEmpty()) recommendList.value.size + 1 else 0) + 1
    // For three recommended dishes the range is 1..4.
    val recommendRange = 1..(recommendList.value.size + 1)
    val isRecommendVisible = remember {
        derivedStateOf { listState.firstVisibleItemIndex in recommendRange }
    }
    // True once the first visible index passes headerItemCount. With three recommended dishes that
    // is 3 + 1 + 1 = 5; with none it is just the store header, 1.
    val isPastHeader = rememberIsScrolledPast(listState, headerItemCount)

    // Flat list for the category sheet: every category after the first is preceded by its header
    val menuItems = remember(cart.key) {
        // Example: category A with 2 dishes and B with 3 gives A1, A2, header B, B1, B2, B3, six
        // entries. Its indices are what categoryListState positions refer to.
        val items = ArrayList<Any>()
        categories.value.forEachIndexed { index, category ->
            val dishes = category.dishes.map(resolveDish)
            items.addAll(if (index > 0) listOf(category.header) + dishes else dishes)
        }
        mutableStateOf<List<Any>>(items)
    }
    // Reads the dish at the sheet's first visible index. If that entry is a category header or out
    // of range, it falls back to the first dish of the first category.
    val currentDish = remember(categoryListState, cart.key) {
        derivedStateOf {
            menuItems.value.getOrNull(categoryListState.firstVisibleItemIndex) as? DishItem
                ?: visibleCategories.value.firstOrNull()?.dishes?.firstOrNull()
        }
    }
    // Keyed on the current dish, so the category lookup is redone only when the top dish changes.
    val currentCategory = remember(currentDish.value) {
        derivedStateOf { categories.value.firstOrNull { currentDish.value in it.dishes } }
    }
    // A null result means the recommend section is current, so the sheet highlights it instead of
    // a category.
    val selectedSection = remember(listState, currentCategory.value) {
        derivedStateOf {
            // While the top visible index is at most the recommend count plus one (0..4 for three dishes),
            // no category is selected, so the recommend section counts as current.
            if (recommendDishes.value.isNotEmpty() && listState.firstVisibleItemIndex <= recommendList.value.size + 1) {
                null
            } else {
                currentCategory.value
            }
        }
    }

    val density = LocalDensity.current
    val context = LocalContext.current
    // Preloading starts once per entry into composition (key Unit), and only when enabled and at
    // least one category exists at that moment.
    if (viewModel.isPreloadEnabled && visibleCategories.value.isNotEmpty()) {
        LaunchedEffect(Unit) {
            preloadDishImages(context, density, visibleCategories.value)
        }
    }

    Box(modifier) {
        val showCategorySheet = remember { mutableStateOf(false) }
        val scrollOffsetPx = remember { mutableFloatStateOf(0f) }
        // Created once and attached to the main list through nestedScroll. It receives both list
        // states and the coroutine scope so scrolling can be coordinated.
        val scrollConnection = remember { MenuScrollConnection(categoryListState, scope, listState) }
        val headerAlpha = remember { mutableFloatStateOf(0f) }
        val isHeaderPinned = remember { mutableStateOf(false) }
        // True once the list has scrolled past its first item and there is at least one category.
        val showHeaderBackground = remember(listState) {
            derivedStateOf { listState.firstVisibleItemIndex > 0 && visibleCategories.value.isNotEmpty() }
        }
        val showEmptyImage = remember { derivedStateOf { visibleCategories.value.isEmpty() } }
        val isAtTop = remember(listState) {
            derivedStateOf { listState.firstVisibleItemIndex == 0 && recommendList.value.isNotEmpty() }
        }

        // The background drawable is sized to the full screen height plus the top and bottom
        // system bar insets, not to the list's own height.
        val screenHeightDp = LocalConfiguration.current.screenHeightDp
        val systemBarsHeight = with(density) {
            (WindowInsets.systemBars.getBottom(this) + WindowInsets.systemBars.getTop(this)).toDp()
        }
        // May be null. In that case nothing is drawn behind the list and null is passed on to the
        // other parts.
        val background: Drawable? = getDrawableResource(2131231107)

        Box {
            // Example: 800 dp screen height plus 72 dp of bars gives 872 dp. At density 2.75 that
            // is 2398 px.
            val backgroundHeightPx = with(density) { (screenHeightDp.dp + systemBarsHeight).toPx() }.toInt()
            LazyColumn(
                modifier = Modifier
                    .nestedScroll(scrollConnection)
                    .fillMaxSize()
                    .drawBehind {
                        // The drawable is drawn from the top edge at the list's width, so it stays
                        // fixed while items scroll over it.
                        background?.let {
                            it.setBounds(0, 0, size.width.toInt(), backgroundHeightPx)
                            it.draw(drawContext.canvas.nativeCanvas)
                        }
                    },
                state = listState,
                contentPadding = PaddingValues(bottom = 80.dp),
            ) {
                menuListContent(
                    detail = detail,
                    onImageLoad = onImageLoad,
                    viewModel = viewModel,
                    onMaximum = onMaximum,
                    onCountChange = onCountChange,
                    onProductClick = onProductClick,
                    onCartDetailClick = onCartDetailClick,
                    state = state,
                    listState = listState,
                    onQualificationClick = onQualificationClick,
                    headerAlpha = headerAlpha,
                    isHeaderPinned = isHeaderPinned,
                    showHeaderBackground = showHeaderBackground,
                    background = background,
                    backgroundHeightPx = backgroundHeightPx,
                    categories = categories,
                    visibleCategories = visibleCategories,
                    recommendList = recommendList,
                    isAtTop = isAtTop,
                    isRecommendVisible = isRecommendVisible,
                    showCategorySheet = showCategorySheet,
                    scrollOffsetPx = scrollOffsetPx,
                    scope = scope,
                    screenHeightDp = screenHeightDp,
                    density = density,
                    currentDish = currentDish,
                    categoryListState = categoryListState,
                    headerItemCount = headerItemCount,
                    currentCategory = currentCategory,
                    isPastHeader = isPastHeader,
                    menuItems = menuItems,
                )
            }

            // Shown only when there are no categories after cart resolution. It is laid over the
            // bottom of the list area.
            if (showEmptyImage.value) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    EmptyMenuImage(116, 523, background, false, Modifier.fillMaxWidth(), 0)
                }
            }

            // Also shown at the top of a list with recommended dishes once scrollOffsetPx exceeds
            // 88 dp in pixels, for example 264 px at density 3.
            AnimatedVisibility(
                visible = showHeaderBackground.value ||
                    isAtTop.value && scrollOffsetPx.floatValue > with(density) { 88.dp.toPx() },
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                HeaderBackdrop(background)
            }

            // The hint appears only after the list has scrolled beyond all header items.
            AnimatedVisibility(
                visible = isPastHeader.value,
                modifier = Modifier.align(Alignment.BottomEnd),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                FloatingHint()
            }
        }

        // Scrim behind the category sheet
        AnimatedVisibility(
            visible = showCategorySheet.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Tapping the dimmed area closes the sheet.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .clickable { showCategorySheet.value = false }
            )
        }

        // The sheet slides up from below its own height. With ExitTransition.None it disappears at
        // once while the scrim above fades out.
        AnimatedVisibility(
            visible = showCategorySheet.value,
            enter = slideInVertically { fullHeight -> fullHeight },
            exit = ExitTransition.None,
        ) {
            CategorySheet(
                density,
                selectedSection,
                scope,
                categoryListState,
                listState,
                headerItemCount,
                menuItems,
                recommendDishes,
                categories,
                showCategorySheet,
            )
        }

        Column {
            Box {
                // The header strip exists only outside takeaway mode. Its opacity follows
                // headerAlpha over a 200 ms animation.
                if (!viewModel.isTakeaway) {
                    val headerColor = LocalThemeColors.current.headerBackground
                    val headerDrawable: Drawable? = getDrawableResource(2131231321)
                    val animatedAlpha = animateFloatAsState(headerAlpha.floatValue, tween(200))
                    val statusBarTop = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
                    // The strip is 61 dp plus the status bar inset. A theme colour is filled
                    // first, and the optional drawable is then stretched over it.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(61.dp + statusBarTop)
                            .alpha(animatedAlpha.value)
                            .drawBehind {
                                drawRect(headerColor)
                                headerDrawable?.let {
                                    it.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                                    it.draw(drawContext.canvas.nativeCanvas)
                                }
                            }
                    )
                }

                // The search header is fully opaque when the header is pinned or in takeaway mode,
                // and otherwise tracks headerAlpha. At alpha 0 it is left out of composition
                // entirely.
                val searchAlpha = if (!isHeaderPinned.value && !viewModel.isTakeaway) headerAlpha.floatValue else 1f
                if (searchAlpha != 0f) {
                    MenuSearchHeader(
                        { keyword: String ->
                            viewModel.search(keyword)
                            // After a new search the main list jumps back to its first item, so
                            // results start at the top.
                            scope.launch { listState.scrollToItem(0) }
                        },
                        { takeaway: Boolean -> viewModel.setTakeaway(takeaway) },
                        Modifier.alpha(searchAlpha),
                        viewModel.headerText.value,
                        viewModel.isTakeaway,
                    )
                }
            }

            AnimatedVisibility(
                visible = viewModel.isTakeaway,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Gets the same cart-resolved categories and callbacks as the main list, so counts
                // stay consistent between the two views.
                TakeawayContent(
                    visibleCategories.value,
                    viewModel,
                    onMaximum,
                    onCountChange,
                    onProductClick,
                    onCartDetailClick,
                    density,
                    background,
                )
            }
        }

        // The top bar slides up out of view when takeaway mode is entered and slides back down
        // when it ends.
        AnimatedVisibility(
            visible = !viewModel.isTakeaway,
            enter = slideInVertically { fullHeight -> -fullHeight },
            exit = slideOutVertically { fullHeight -> -fullHeight },
        ) {
            DetailTopBar(onBack = onBack)
        }
    }
}

/**
 * Shows the restaurant menu according to its load state: error page, loading indicator
 * (or the unavailable-store page), or the detail content.
 */
@Composable
fun AnimatedVisibilityScope.CartStateContent(
    viewModel:            CartViewModel,
    state:                MealRestaurantState,
    onProductClick:       (DishItem) -> Unit,
    onQualificationClick: () -> Unit,
    onCartDetailClick:    (Int) -> Unit,
    onBack:               () -> Unit,
    modifier:             Modifier,
) {
    // A state object read in the success branch to decide whether a loading overlay covers the
    // content.
    val delayShow = viewModel.hasTakeawayOrder
    val storeResult = state.storeResult
    val menuResult = state.menuResult

    // Always enabled. The takeaway back handler inside ProductDetailContent is registered later,
    // so while it is enabled it takes the back press first.
    BackHandler { onBack() }

    when (menuResult) {
        is UiState.Error -> {
            ErrorContent(
                error = menuResult.asError(),
                onRetry = { viewModel.reload() },
            )
        }

        UiState.Loading -> {
            // While the menu is still loading and checkout is enabled, a successfully loaded store
            // shows the unavailable-store page. Every other combination shows the spinner.
            if (viewModel.isCheckoutEnabled.value) {
                if (storeResult is UiState.Success) {
                    StoreUnavailableContent(null, onBack, storeResult.requireData() as StoreInfo)
                } else {
                    LoadingIndicator()
                }
            } else {
                LoadingIndicator()
            }
        }

        is UiState.Success -> {
            // The success data is cast to RestaurantMenu; any other type makes the cast throw.
            val detail = menuResult.requireData() as RestaurantMenu
            ProductDetailContent(
                viewModel = viewModel,
                state = state,
                detail = detail,
                onBack = onBack,
                onShare = {},
                onCartDetailClick = onCartDetailClick,
                onMaximum = { count -> viewModel.onReachMaximum(count) },
                onCountChange = { dish, count -> viewModel.updateCount(dish, count) },
                onProductClick = { dish, position ->
                    viewModel.trackDishClick(dish, position)
                    onProductClick(dish)
                },
                onQualificationClick = onQualificationClick,
                onImageLoad = { viewModel.onImageLoaded() },
                modifier = modifier,
            )

            // Logged on every recomposition of this branch.
            ErrorReporter.d("delayShow -> ${delayShow.value}")
            // The overlay is drawn over the detail content on the theme background, hiding it
            // while the flag is true.
            if (delayShow.value) {
                LoadingIndicator(modifier = Modifier.background(LocalThemeColors.current.background))
            }
        }
    }
}
