/*
 * Registers the after-sales form route and builds its page. The route's arguments become an order
 * number and type, which the page hands to both view models. The reason view model's loaded list
 * fills a bottom sheet. The form view model's state, product list and photo items drive the form
 * content. Sheet visibility, the expanded flag and the list position are local remembered state
 * passed down to that content.
 */
package app.aftersales

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import api.input.OrderType
import app.auth4.LoadedResultState
import app.order.model.AftersaleReason
import app.order3.UserOrderAftersaleReason
import app.orderdetail.SelectAfterSalesReasonState
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R
import app.orderdetail.OrderDetailViewModel as ReasonViewModel

/** The after-sales form's destination: the order's number and type; the restaurant's form is the repository's selected one. */
const val AFTER_SALES_APPLY_ROUTE = "afterSales/apply/{orderNo}/{orderType}"

/** Opens the after-sales form of order [orderNo] (the order detail's after-sale entry, once its form is loaded). */
fun NavController.navigateToAfterSalesApply(orderNo: String, orderType: OrderType) =
    navigate("afterSales/apply/$orderNo/${orderType.name}")

fun NavGraphBuilder.afterSalesApplyRoute(navController: NavHostController) {
    // An orderType that is missing or matches no enum name falls back to OrderType.UNKNOWN__, and
    // a missing orderNo becomes the empty string.
    composable(AFTER_SALES_APPLY_ROUTE) { entry ->
        val type = OrderType.values().firstOrNull { it.name == entry.arguments?.getString("orderType") } ?: OrderType.UNKNOWN__
        AfterSalesPage(navController, entry.arguments?.getString("orderNo").orEmpty(), type)
    }
}

/**
 * The after-sales form page: the order's reasons (the reason view model) in a sheet, the selected restaurant's form
 * (afterSalesScreenContent); photos come from the picker, at most four.
 */
@Composable
fun AfterSalesPage(
    navController: NavHostController,
    orderNo: String,
    orderType: OrderType,
    viewModel: AfterSalesViewModel = hiltViewModel(),
    reasonViewModel: ReasonViewModel = hiltViewModel(),
) {
    // Keyed on the number and type, so it runs on entry and again only when either changes;
    // recomposing with the same pair keeps the chosen reason.
    LaunchedEffect(orderNo, orderType) {
        // A new form starts without a reason (the chosen one is kept in the shared reason repository).
        viewModel.afterSalesPolicy.value = null
        setOrderInfo(viewModel, orderNo, orderType)
        // Loading the reasons for this order fills the reason view model's state read below.
        reasonViewModel.setOrderParams(orderNo, orderType)
    }
    val reasonState = reasonViewModel.uiState.collectAsState().value as SelectAfterSalesReasonState
    // Until the state is LoadedResultState holding a list, the reasons are empty and the sheet
    // shows only its title. Each loaded reason is copied with its id, name and remark.
    val reasons = ((reasonState.uiState as? LoadedResultState)?.value as? List<*>).orEmpty()
        .filterIsInstance<UserOrderAftersaleReason>().map { AftersaleReason(it.id, it.name, it.remark) }
    // The reason sheet is opened by the content, which receives this flag; the other sheet flag
    // and expanded are only passed down, not read here.
    val showReasonSheet = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    @Suppress("UNCHECKED_CAST")
    val state = viewModel.state.collectAsState() as State<AfterSalesState>
    // With three photos already attached, free is 1, so only the first picked URI is submitted;
    // with four or more, or an empty pick, nothing is sent.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val free = 4 - viewModel.itemsState.value.size
        if (free > 0 && uris.isNotEmpty()) viewModel.submitItems(uris.take(free))
    }
    // The same back action serves the top bar and the content.
    val onBack: () -> Unit = { navController.popBackStack() }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            ComposeComponents.TopBar(title = stringResource(R.string.aftersales_title), onBack = onBack)
            // Until the product list has a value, only the top bar shows.
            if (viewModel.productList.value != null) {
                // afterSalesScreenContent returns content that takes padding; it is called at once
                // with zero padding.
                afterSalesScreenContent(
                    viewModel, onBack, navController, true, listState, { picker.launch("image/*") }, reasons,
                    viewModel.productList, expanded, showReasonSheet, showSheet, state,
                )(PaddingValues())
            }
        }
        // Placed after the column in the Box, so the scrim is drawn over the page; tapping the
        // scrim closes the sheet.
        if (showReasonSheet.value) {
            val close = { showReasonSheet.value = false }
            Box(Modifier.fillMaxSize().background(AppTheme.LocalColors.current.scrim).clickable(onClick = close)) {
                Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(AppTheme.LocalColors.current.surface)) {
                    Text(stringResource(R.string.after_sales_reason_hint), Modifier.padding(16.dp), style = AppTheme.typography.title)
                    // Built once per reason view model with the close lambda, then called with
                    // each tapped reason.
                    val choose = remember(reasonViewModel) { PageSelectedEvent(reasonViewModel, close, 8) }
                    reasons.forEach { reason ->
                        Text(reason.name, Modifier.fillMaxWidth().clickable { choose(reason) }.padding(16.dp))
                    }
                }
            }
        }
    }
}
