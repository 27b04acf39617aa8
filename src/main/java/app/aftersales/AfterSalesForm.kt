package app.aftersales

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth4.UiState
import app.order.model.AftersaleFormWrapper
import app.order.model.AftersaleReason
import app.order.model.UploadState
import app.order3.AvailableAftersaleProduct
import app.theme.AppTheme
import com.lorrara.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ui.compose.ScreenContent

/** The after-sales form's state: the submit's UI state. */
typealias AfterSalesState = AfterSalesRequestState

val AfterSalesRequestState.uiState: UiState get() = submitState

/** The form's names for the view model's effects, state, chosen lines and their counts (AfterSalesScreen). */
val AfterSalesViewModel.effect get() = events
val AfterSalesViewModel.state get() = uiState
val AfterSalesViewModel.orderInfo get() = productList
val AfterSalesViewModel.selectedProducts get() = submitResult
val AfterSalesViewModel.productCounts get() = refundResult

/** True while no photo is uploading: a request waits for its attachments. */
val AfterSalesViewModel.submitState: Flow<Boolean> get() = itemsState.map { items -> items.none { it.status == UploadState.Uploading } }

/** The form's lines to claim. */
val AftersaleFormWrapper.products: List<AvailableAftersaleProduct> get() = availableAftersaleProducts

/** A line's unit meal points and unit price in fen ("12.50" is 1250), as the form's totals weigh them. */
val AvailableAftersaleProduct.points: Long? get() = unitMealPoint
val AvailableAftersaleProduct.price: Long? get() = unitPrice?.toBigDecimalOrNull()?.movePointRight(2)?.toLong()

/** The form's actions: 1 submits the request, 2 is whether a line is chosen, 3 whether a reason is chosen. */
class ViewModelAction(private val viewModel: AfterSalesViewModel, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        1 -> { viewModel.sendEvent(CardController); true }
        2 -> viewModel.submitResult.values.any { it }
        else -> viewModel.afterSalesPolicy.value != null
    }
}

/** Kind 2: a photo's remove: its upload stops and it leaves the form. */
class NavigationHandler(private val navController: NavHostController, private val viewModel: AfterSalesViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val item = viewModel.itemsState.value.getOrNull(index as Int) ?: return Unit
        viewModel.uploadJobs.remove(item.key)?.cancel()
        viewModel.itemsState.value = viewModel.itemsState.value - item
        return Unit
    }
}

/** Kind 0: the reason row's text: the chosen reason's name when it is one of the order's [reasons]. */
class ListNavigationAction(private val navController: NavHostController, private val reasons: List<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(chosen: Any?): Any? = reasons.filterIsInstance<AftersaleReason>().firstOrNull { it == chosen }?.name
}

/**
 * The after-sales form of one restaurant of an order: the reason row (opens the reason sheet), the lines to claim
 * with their counts (MealPlanListContent 0), the description and photos (ScreenContent 11).
 */
@Composable
fun AfterSalesForm(
    enabled: Boolean,
    viewModel: AfterSalesViewModel,
    form: AftersaleFormWrapper,
    expanded: Boolean,
    listState: LazyListState,
    onAddPhoto: () -> Unit,
    onPhotoAction: (Any?) -> Any?,
    reasonText: (Any?) -> Any?,
    onChooseReason: () -> Unit,
) {
    val colors = AppTheme.LocalColors.current
    LazyColumn(Modifier.fillMaxWidth(), state = listState) {
        item {
            Text(form.restaurantName, Modifier.padding(16.dp), color = colors.textPrimary, style = AppTheme.typography.title)
            val reason = reasonText(viewModel.afterSalesPolicy.value) as String?
            Row(
                Modifier.fillMaxWidth().background(colors.surface).clickable(enabled = enabled, onClick = onChooseReason).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.s_7f13003b), Modifier.weight(1f), color = colors.textPrimary)
                Text(reason ?: stringResource(R.string.after_sales_reason_hint), color = if (reason == null) colors.textSecondary else colors.primary)
            }
        }
        item {
            val all = form.availableAftersaleProducts.all { viewModel.submitResult[it.uniqueNo] == true }
            MealPlanListContent(0, form, viewModel.submitResult, viewModel.refundResult, all).invoke(this, currentComposer, 0)
        }
        item { ScreenContent(11, onAddPhoto, viewModel, onPhotoAction).invoke(this, currentComposer, 0) }
        item { Spacer(Modifier.height(if (expanded) 160.dp else 80.dp)) }
    }
}
