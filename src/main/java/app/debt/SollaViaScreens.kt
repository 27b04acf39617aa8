/*
 * Shows a debt screen in Compose. Screen asks the view model to load once per view model, then
 * reads its state. A loaded state holds a count, shown as a tappable line of text; any other state
 * goes to DebtOrderList, which draws a retry panel, a spinner or the rows, with retry sending Load
 * again. The second Screen wraps the first for callers that pass a Composer and change flags.
 */
package app.debt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.auth4.LoadingState
import app.auth4.UiError
import app.auth4.UiState
import app.errors.RetryPanel
import app.navigation3.DebtOrderList
import app.navigation3.NavRouteUtilsKt
import app.order3.DebtOrder
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.android.R
import sollavia.SollaViaOrderEvent
import sollavia.SollaViaOrderState
import sollavia.SollaViaViewModel

/** The debt mask: the number of unpaid orders, loaded when shown, a retry panel on failure. */
object SollaViaScreens {
    @Composable
    @JvmName("ScreenComposable")
    fun Screen(navigator: NavHostController, viewModel: SollaViaViewModel) {
        // Keyed on viewModel, the effect runs again only when another view model is passed, not on
        // each recomposition.
        LaunchedEffect(viewModel) { viewModel.sendEvent(SollaViaOrderEvent.Load) }
        // The cast throws ClassCastException if the view model's state is not a
        // SollaViaOrderState.
        val state = viewModel.uiState.collectAsState().value as SollaViaOrderState
        // The view model hands the number of unpaid orders (feedback StateReducer 23), not the orders.
        val loaded = state.uiState as? LoadedResultState
        // The count opens the unpaid orders' list.
        if (loaded != null) Text(stringResource(R.string.dispatch_unpaid_count, loaded.value.toString()),
            Modifier.clickable { NavRouteUtilsKt.navigateTo(navigator, DebtOrderList.INSTANCE) }.padding(16.dp))
        else DebtOrderList(state.uiState) { viewModel.sendEvent(SollaViaOrderEvent.Load) }
    }

    @JvmStatic
    fun Screen(navigator: NavHostController, viewModel: SollaViaViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Screen(navigator, viewModel) }
}

/** A debt order list state: loading, an error with retry, or the orders (a List<DebtOrder>). */
@Composable
fun DebtOrderList(state: UiState, onRetry: () -> Unit) {
    // Only UiError, LoadedResultState and LoadingState draw anything; any other UiState leaves the
    // area empty.
    when (state) {
        is UiError -> RetryPanel(Modifier.fillMaxSize(), state, onRetry)
        is LoadedResultState -> LazyColumn(Modifier.fillMaxSize()) {
            // The cast checks only that the value is a List; an element of another type fails
            // later, when DebtOrderRow reads it.
            @Suppress("UNCHECKED_CAST")
            items(state.value as List<DebtOrder>) { order -> DebtOrderRow(order) }
        }
        LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
        else -> Unit
    }
}

/** A debt order's name, time and price. */
@Composable
fun DebtOrderRow(order: DebtOrder, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(order.displayName, color = AppTheme.colors.text, style = AppTheme.typography.body)
        Text(order.timeText, color = AppTheme.colors.secondaryText)
        // A null price gives no third line, so rows may differ in height.
        order.priceText?.let { Text(it, color = AppTheme.colors.text) }
    }
}
