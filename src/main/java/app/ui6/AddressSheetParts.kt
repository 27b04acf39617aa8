package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.delivery2.AddressCollector
import app.delivery2.AddressViewModel
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.SubDeliveryAddress
import kotlinx.coroutines.CoroutineScope

// The address sheet's parts (screenWithViewModel, the fill-order page's address edit): one page a level of
// the address tree (the view model's addressIndexMap, the order's addresses on page 0), a tap handled by
// the tree's AddressCollector (a sub-level opens the next page, a leaf is the chosen path).

/** The sheet's bar: back (a page back, or out on the first page) and the names picked so far. */
@Composable
fun AddressTopBar(
    visitedPages: SnapshotStateList<Int>,
    pagerState: PagerState,
    hasSession: Boolean,
    onBack: () -> Unit,
    screen: NavHostController,
) {
    ComposeComponents.TopBar(title = stringResource(R.string.address), onBack = onBack)
}

/** The sheet's pages; the user moves between them by taps and back only. */
@Composable
fun AddressPager(
    padding: PaddingValues,
    selectedIndex: MutableIntState,
    screen: NavHostController,
    visitedPages: SnapshotStateList<Int>,
    pagerState: PagerState,
    viewModel: AddressViewModel,
    scope: CoroutineScope,
    hasSession: Boolean,
) {
    remember(viewModel) { viewModel.addressIndexMap.getOrPut(0) { viewModel.addressesState.value.orEmpty() } }
    // The addresses picked on the pages before the tapped one: the path AddressCollector publishes.
    val picked = remember { mutableStateListOf<DeliveryAddress>() }
    val pageCounter = remember { mutableIntStateOf(0) }
    HorizontalPager(pagerState, Modifier.padding(padding), userScrollEnabled = false) { page ->
        clickableItemList(viewModel, page) { position ->
            val level = viewModel.addressIndexMap[page].orEmpty()
            selectedIndex.intValue = position
            visitedPages.add(page + 1)
            while (picked.size > page) picked.removeAt(picked.lastIndex)
            AddressCollector(picked, viewModel, page, scope, screen, page, pageCounter, pagerState)(level[position])
        }
    }
}

/** One address of a level: its name, tapped to pick it. */
@Composable
fun AddressItem(item: SubDeliveryAddress, viewModel: AddressViewModel, onClick: () -> Unit) {
    Text(
        item.deliveryAddress.name,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.body,
    )
}
