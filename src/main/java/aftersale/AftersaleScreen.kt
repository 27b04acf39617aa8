/*
 * Builds the after-sales detail page in Compose and the call that opens it.
 * navigateToAftersaleDetail puts the id into the route's parameter map. AfterSalesDetailScreen
 * collects the view model's state, remembers whether the cancel dialog is open, and passes the
 * loaded detail and its callbacks to AftersaleContent. AftersaleContent draws the rows, using
 * InfoRow for labelled ones. Besides the back arrow, which pops the navigator, control goes back
 * to the view model through the lifecycle observer, the refresh callback and the dialog's confirm
 * button.
 */
@file:JvmName("AftersaleScreen")

package aftersale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.auth4.LoadingState
import app.auth4.UiError
import app.auth4.UiState
import app.checkout.lambda.DispatchFunction2
import app.enummap.LabeledValue
import app.errors.RetryPanel
import app.order.model.AftersaleDetail
import app.order.model.KeyValue
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.OnLifecycleEvent
import com.lorrara.android.R
import com.lorrara.android.common.utils.DateUtils2
import components.ConfirmDialog
import navigation.NavRoutes

/** The compiled-form callers' name for it: fetchDetail. */
@JvmName("fetchDetail")
fun navigateToAftersaleDetail(navigator: NavController, aftersaleId: String) {
    // The route gets the id under the key "aftersaleId", with an empty second map.
    navigator.navigate(
        NavRoutes.AftersaleDetail.buildRoute(mapOf("aftersaleId" to aftersaleId), emptyMap()),
    ) {
        // If this destination is already on top of the back stack, launchSingleTop reuses that
        // entry instead of stacking a second copy.
        launchSingleTop = true
    }
}

/**
 * The after-sales detail page (the afterSales/recordDetail destination): each resume refreshes
 * the detail (DispatchFunction2 kind 25), the back arrow pops the page, the detail's button asks
 * to cancel the after-sale and confirming sends the cancel (ActionLambda mode 1).
 */
@Composable
fun AfterSalesDetailScreen(navigator: NavHostController, viewModel: AfterSalesDetailViewModel = hiltViewModel()) {
    // The cast lets the DispatchFunction2 instance be passed where OnLifecycleEvent takes a
    // (LifecycleOwner, Event) callback, and the suppression hides the unchecked-cast warning that
    // generic function types raise.
    @Suppress("UNCHECKED_CAST")
    OnLifecycleEvent(DispatchFunction2(viewModel, 25) as (androidx.lifecycle.LifecycleOwner, androidx.lifecycle.Lifecycle.Event) -> Unit)
    val state by viewModel.uiState.collectAsState()
    // remember keeps the flag across recompositions. It starts false, so the dialog appears only
    // after the page's button sets it through onCancel.
    val cancelVisible = remember { mutableStateOf(false) }
    if (cancelVisible.value) {
        ConfirmDialog(
            title = stringResource(R.string.aftersales_title),
            message = stringResource(R.string.dialog_exit_message),
            leftButtonText = stringResource(R.string.cancel),
            onLeftButtonClick = { cancelVisible.value = false },
            rightButtonText = stringResource(R.string.dialog_exit_confirm),
            onRightButtonClick = {
                cancelVisible.value = false
                ActionLambda(viewModel, 1).invoke()
            },
        )
    }
    // detail is non-null only when the state is a LoadedResultState holding an AftersaleDetail.
    // Any other state gives null, and AftersaleContent then stops after the top bar.
    val uiState = state.uiState
    AftersaleContent(
        detail = (uiState as? LoadedResultState)?.value as? AftersaleDetail,
        refreshing = uiState is LoadingState,
        uiState = uiState,
        onBack = { navigator.popBackStack() },
        onRefresh = ActionLambda(viewModel, 0) as () -> Unit,
        // The page has no handler for a product's or the contact's click.
        onItemAction = { _, _ -> },
        onContact = {},
        onCancel = { cancelVisible.value = true },
    )
}

/**
 * The page under its top bar: the after-sale's restaurant, progress, products and info rows, and
 * its button ([onCancel]); a failed load offers [onRefresh], a product's click goes to
 * [onItemAction] with its index.
 */
@Composable
@JvmName("AftersaleContent")
fun AftersaleContent(
    detail: AftersaleDetail?,
    refreshing: Boolean,
    uiState: UiState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
    onContact: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = stringResource(R.string.aftersales_title), onBack = onBack)
        if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        // A loading state also has no detail, so while refreshing the page shows just the top bar
        // and progress bar. The retry panel appears only when the state is a UiError.
        if (detail == null) {
            if (uiState is UiError) RetryPanel(error = uiState, onRetry = onRefresh)
            return@Column
        }
        // weight(1f) gives the list the height left over after the top bar and the optional
        // button, so the button stays pinned at the bottom.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            item { Text(detail.restaurantName, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary) }
            itemsIndexed(detail.progressList) { _, progress ->
                InfoRow(progress.text, progress.desc + "  " + DateUtils2.formatTimestamp(progress.time, "yyyy-MM-dd HH:mm"), Modifier.padding(vertical = 4.dp))
            }
            itemsIndexed(detail.productList) { index, product ->
                Row(Modifier.fillMaxWidth().clickable { onItemAction(product, index) }.padding(vertical = 8.dp)) {
                    Text(product.name, Modifier.weight(1f), color = AppTheme.colors.textPrimary)
                    // orEmpty turns a null count or price into an empty string, so a product with
                    // neither shows a single space.
                    Text(product.countText.orEmpty() + " " + product.priceText.orEmpty(), color = AppTheme.colors.textSecondary)
                }
            }
            // filterIsInstance skips any element, null included, that is not a KeyValue, so only
            // proper rows are drawn.
            itemsIndexed((detail.aftersaleInfo.keyValue as List<*>).filterIsInstance<KeyValue>()) { _, row ->
                InfoRow(row.key, row.value, Modifier.padding(vertical = 4.dp))
            }
        }
        // The button is drawn only when the detail has an operatingButton. Its click only opens
        // the confirm dialog, whatever its text says.
        val button = detail.operatingButton
        if (button != null) {
            Button(onClick = onCancel, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(button.text) }
        }
    }
}

/** One label and its value on the after-sales page (the detail's info and progress rows). */
@Composable
fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) {
    LabeledValue(label, value, modifier, AppTheme.colors.textSecondary, AppTheme.colors.textPrimary)
}
