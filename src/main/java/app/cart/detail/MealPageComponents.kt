/*
 * Builds the meal-group screens: a titled list of meal groups, a detail screen for one GroupNode
 * under a back top bar, and a horizontal pager with one page per entry of a caller-owned map. Each
 * list screen feeds its lazy list state into isScrolledPast and passes the result to scrollShadow
 * on its header. Swiping the pager is disabled, so pages move only through code, and each page
 * receives the pager state and coroutine scope. A small Appendable helper writes one element,
 * using an optional transform.
 */
package app.cart.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.order.model.MealGroupWrapper
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui4.ComposeComponents.TopBar as NavigationTopBar
import app.widgets.withInsets as addPadding
import app.ui.common.clipBackground
import components.isScrolledPast
import app.ui.common.navigationBarHeight
import app.ui.common.navigationBarPadding
import app.ui4.scrolledShadow as scrollShadow
import com.lorrara.android.data.model.GroupNode
import java.io.IOException
import kotlinx.coroutines.launch

@Composable
internal fun AddMealSection(
    data: MealGroupWrapper,
    onNextPage: (GroupNode, Int) -> Unit,
    onInfoClick: (GroupNode) -> Unit,
    onAdd: () -> Unit
) {
    val lazyState = rememberLazyListState()
    val scrolled = isScrolledPast(lazyState, 24.dp)
    Column(modifier = Modifier.fillMaxSize()) {
        // zIndex(2f) draws the title above its LazyColumn sibling, so its shadow lies over the
        // list. The opaque background keeps scrolled items from showing through.
        Text(
            text = stringResource(2131952137),
            modifier = Modifier
                .zIndex(2f)
                .statusBarsPadding()
                .fillMaxWidth()
                .scrollShadow(scrolled)
                .background(LocalAppColors.current.background)
                .padding(start = 16.dp, top = 47.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.headline
        )
        LazyColumn(
            state = lazyState,
            contentPadding = PaddingValues(16.dp, 24.dp, 16.dp, 24.dp).addPadding(navigationBarPadding())
        ) {
            mealGroupItems(data, onNextPage, onInfoClick, onAdd)
        }
    }
}

@Composable
internal fun GroupDetailScreen(
    node: GroupNode,
    onBack: () -> Unit,
    onNextPage: (GroupNode) -> Unit,
    onInfoClick: (GroupNode) -> Unit
) {
    val lazyState = rememberLazyListState()
    val scrolled = isScrolledPast(lazyState, 32.dp)
    Column(modifier = Modifier.fillMaxSize()) {
        NavigationTopBar(
            modifier = Modifier
                .statusBarsPadding()
                .scrollShadow(scrolled)
                .background(LocalAppColors.current.background),
            title = node.name,
            onBack = onBack
        )
        // Here the navigation bar height plus 16.dp is outer padding rather than content padding,
        // so the clipped card background ends above that space.
        LazyColumn(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = navigationBarHeight() + 16.dp)
                .clipBackground(LocalAppColors.current.surface, LocalAppShapes.current.card),
            state = lazyState
        ) {
            groupNodeItems(node, onNextPage, onInfoClick)
        }
    }
}

@Composable
internal fun PagedMealList(
    data: MealGroupWrapper,
    visible: Boolean,
    columns: Boolean,
    pageMap: SnapshotStateMap<Int, GroupNode>,
    onResetPageChange: (Boolean) -> Unit,
    onPageMapChange: (Int, GroupNode) -> Unit,
    onAdd: () -> Unit,
    onInfoClick: (GroupNode) -> Unit,
    onSelectedLastMealGroup: (GroupNode) -> Unit,
    modifier: Modifier
) {
    // The count lambda reads pageMap.size, so the page count follows the map as it changes.
    val pagerState = rememberPagerState { pageMap.size }
    val scope = rememberCoroutineScope()
    // Back steps to the previous page while one is open
    BackHandler(enabled = visible && pagerState.currentPage > 0) {
        // animateScrollToPage suspends, so it runs in the remembered scope. On page 2, back goes
        // to page 1. On page 0 the handler is disabled and back falls through.
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
    // This runs again only when columns changes. When columns becomes true, the pager jumps to
    // page 0 without animation and then reports false through onResetPageChange.
    LaunchedEffect(columns) {
        if (columns) {
            pagerState.scrollToPage(0)
            onResetPageChange(false)
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.background(LocalAppColors.current.background),
        userScrollEnabled = false
    ) { page ->
        MealGroupPage(
            page = page,
            data = data,
            pageMap = pageMap,
            pagerState = pagerState,
            scope = scope,
            onPageMapChange = onPageMapChange,
            onSelectedLastMealGroup = onSelectedLastMealGroup,
            onInfoClick = onInfoClick,
            onAdd = onAdd
        )
    }
}

/**
 * Branch order matters. A transform wins over every other case. A null element matches
 * CharSequence? and is passed to append, which writes "null". A Char is appended as one character.
 * Anything else uses toString(), so 42 becomes "42".
 */
@Throws(IOException::class)
internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
