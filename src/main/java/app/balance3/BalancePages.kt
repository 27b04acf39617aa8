package app.balance3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import app.balance.api.ApiResult
import app.balance.api.BalanceCard
import app.balance.api.BalanceCardList
import app.bill.BaseBillViewModel
import app.bill.BillDetailViewModel
import app.bill.DetailViewModel
import app.bill.HistoryViewModel
import app.bill.PlainLoader
import app.bill.SettingsViewModel
import app.compose2.ItemClickAction
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme2.ColorPalette
import app.theme2.color
import app.ui4.ComposeComponents
import com.lorrara.android.R
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.checkout.android.balance.api.BillDetail
import com.lorrara.checkout.android.balance.api.CellBlock
import app.ui5.CellBlockItem as BillCell

// The balance activity's pages (the graph of routes.RouteAction), named on BalanceScreens as BatchInvoker 0-4 name them.
/** The balance cards (BatchInvoker 2, the graph's Home): loaded on entry, each opening its account's page. */
@Composable
fun BalanceScreens.PlainLoaderScreen(loader: PlainLoader, onBack: () -> Unit, navigator: NavHostController) {
    val clicked = remember { mutableStateOf(false) }
    val clickCount = remember { mutableStateOf(0) }
    BillsPage(stringResource(R.string.balance_title), loader, onBack) { loaded ->
        items(((loaded as? ApiResult.Success)?.data as? BalanceCardList)?.accounts.orEmpty()) { card ->
            Text(
                card.cardName + "  " + StringUtils.formatPrice(card.balance.amountInCent.toInt()),
                Modifier.fillMaxWidth().clickable(onClick = ItemClickAction(card, navigator, clicked, clickCount)).padding(16.dp),
            )
        }
    }
}

/**
 * A personal balance account's page (Balance/{cardId}): the account's balance (its card, as the page loads it), recharge
 * and refund of the account, and its bills (the pages BillPageLoader keeps in refreshTrigger).
 */
@Composable
fun BalanceScreens.HistoryScreen(
    viewModel: HistoryViewModel, onBack: () -> Unit, navigator: NavHostController,
    rechargeAction: (Any?) -> Unit, refundAction: (Any?) -> Unit,
) {
    val bills = viewModel.refreshTrigger.observed()
    BillsPage(stringResource(R.string.personal_balance), viewModel, onBack, viewModel.currentKey) { loaded ->
        item {
            ((loaded as? ApiResult.Success)?.data as? BalanceCard)?.let {
                Text(StringUtils.formatPrice(it.balance.amountInCent.toInt()), Modifier.padding(16.dp), style = AppTheme.typography.title)
            }
            Row(Modifier.padding(16.dp)) {
                Button(onClick = { rechargeAction(viewModel.currentKey) }) { Text(stringResource(R.string.balance_recharge)) }
                Button(onClick = { refundAction(viewModel.currentKey) }, Modifier.padding(start = 16.dp)) {
                    Text(stringResource(R.string.balance_refund))
                }
            }
        }
        cellBlocks(bills, navigator, 0)
    }
}

/** A subsidy account's bills (BatchInvoker 4, Subsidy/{cardId}). */
@Composable
fun BalanceScreens.SettingsScreen(viewModel: SettingsViewModel, onBack: () -> Unit, navigator: NavHostController) =
    BillsPage(stringResource(R.string.corp_subsidy), viewModel, onBack, viewModel.userId) { cellBlocks(it, navigator, 3) }

/** A meal point account's bills (BatchInvoker 1, MealPoint/{cardId}). */
@Composable
fun BalanceScreens.DetailScreen(viewModel: DetailViewModel, onBack: () -> Unit, navigator: NavHostController) =
    BillsPage(stringResource(R.string.meal_point), viewModel, onBack, viewModel.articleId) { cellBlocks(it, navigator, 2) }

/** A bill's page (BatchInvoker 0, BillDetail): the bill from the balance service, its header (what and how much), then its rows. */
@Composable
fun BalanceScreens.BillDetailScreen(viewModel: BillDetailViewModel, onBack: () -> Unit, navigator: NavHostController) =
    BillsPage(stringResource(R.string.bill_detail), viewModel, onBack, viewModel.billId) { loaded ->
        val detail = (loaded as? ApiResult.Success)?.data as? BillDetail ?: return@BillsPage
        item { BillCell(detail.header) {} }
        detail.blocks.forEach { row -> items(row) { BillCell(it) {} } }
    }

/**
 * A page of [viewModel]'s loads, [content] showing what loaded: loaded again whenever [key] changes; a bar while it loads.
 * Its texts and icons are the balance palette's primary on its base (the app theme's dark text read dark on dark).
 */
@Composable
private fun BillsPage(title: String, viewModel: BaseBillViewModel, onBack: () -> Unit, key: Any? = null, content: LazyListScope.(Any?) -> Unit) {
    LaunchedEffect(viewModel, key) { viewModel.handleSelection() }
    val text = ColorPalette.Primary.color
    CompositionLocalProvider(LocalContentColor provides text, AppTheme.LocalColors provides ThemeColors(textPrimary = text)) {
        Column(Modifier.fillMaxSize()) {
            ComposeComponents.TopBar(title = title, onBack = onBack)
            if (viewModel.loading.observed() == true) LinearProgressIndicator(Modifier.fillMaxWidth())
            val loaded = viewModel.bills.observed()
            LazyColumn(Modifier.fillMaxSize()) { content(loaded) }
        }
    }
}

/** The bills the page loaded, each opening its bill (BillDetailNavigation [variant]: the account type). */
private fun LazyListScope.cellBlocks(loaded: Any?, navigator: NavHostController, variant: Int) {
    val blocks = (loaded as? List<*>)?.filterIsInstance<CellBlock>().orEmpty()
    items(blocks.size) { CellBlockItem(blocks, blocks, navigator, variant).invoke(this, it) }
}

/** The live data's value, recomposing when it changes. */
@Composable
fun <T> LiveData<T>.observed(): T? {
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state.value
}
