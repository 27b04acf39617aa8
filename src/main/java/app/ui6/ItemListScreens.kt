/*
 * Shows addresses in a paged screen. `screenWithViewModel` sizes a pager from the view model's
 * address map, adding one page when a session exists. It keeps a stack of visited pages and a
 * selected index, and hands both to the top bar and the pager. Going back clears the selection and
 * then either scrolls one page back, dropping the last visited entry, or pops the navigation
 * stack. `clickableItemList` shows one map entry's addresses as items in a card.
 */
package app.ui6

import app.delivery2.AddressViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.PermissionComposables
import app.ui4.ListActionCard
import app.navigation3.popBackStackIfPresent as pop
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController as Navigator
import org.koin.androidx.compose.koinViewModel
import app.theme.AppTheme

@Composable
fun clickableItemList(viewModel: AddressViewModel, index: Int, onClick: (Int)->Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // An index missing from the map gives an empty list, so the card renders with no items.
        val list = viewModel.addressIndexMap[index]?: listOf()
        ListActionCard(
            modifier = PermissionComposables.backgroundWithShape(
                PermissionComposables.labelSection(Modifier, 12f).padding(horizontal = 16.dp, vertical = 24.dp),
                AppTheme.colors.current.cardBackground,
                AppTheme.shapes.current.card
            ), content = {
                itemsIndexed(list) { position, item ->
                    AddressItem(item, viewModel, onClick = { onClick(position) })
                }
            }
        )
    }
}


@Composable
fun screenWithViewModel(
    screen: Navigator,
    viewModel: AddressViewModel = koinViewModel()
) {
    val hasSession = viewModel.session.current() != null
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda. For example, three map entries with a session give
    // four pages, and without a session give three.
    val pagerState = rememberPagerState {
        if (hasSession) viewModel.addressIndexMap.size + 1 else viewModel.addressIndexMap.size
    }
    // Stack of visited pages, shared by the top bar and the pager and trimmed on each backward
    // step.
    val visitedPages = remember { mutableStateListOf<Int>() }
    // -1 means no item is selected, and every back action resets it to that.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    // Steps back one page, or leaves the screen from the first page
    val onBack: () -> Unit = {
        selectedIndex.intValue = -1
        if (pagerState.currentPage > 0) {
            // The scroll suspends, so it runs in the remembered scope, and the stack entry is
            // removed before the animation starts.
            scope.launch {
                visitedPages.removeLastOrNull()
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else {
            // On the first page, back leaves the screen through the navigation stack.
            screen.pop()
        }
    }
    // System back is intercepted only past the first page. On the first page the default back
    // handling applies, and the pop branch of `onBack` is reached through the top bar.
    BackHandler(enabled = pagerState.currentPage > 0, onBack = onBack)
    Scaffold(
        modifier = Modifier.fillMaxWidth().height(PermissionComposables.screenHeight()),
        topBar = { AddressTopBar(visitedPages, pagerState, hasSession, onBack, screen) }
    ) { padding ->
        AddressPager(padding, selectedIndex, screen, visitedPages, pagerState, viewModel, scope, hasSession)
    }
}
