/*
 * Shows an order review screen. FeedbackContent reads the view model's state and shows a retry
 * panel on error, a loading indicator while empty, or FeedbackPage once loaded. FeedbackPage
 * shares one list scroll state between the top bar's shadow state and the list. The callbacks are
 * remembered, keyed on the view model or navigator, so recompositions reuse them. The
 * compiled-form entry points forward through invokeComposable.
 */
package app.feedback

import aftersale.NavigationLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.unwrapValue
import app.auth4.UiError
import app.errors.ErrorScreenKt
import app.order3.UserOrderReviewUIDetailV1
import app.ui4.ComposeComponents
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables

object FeedbackScreen {

    /** The rating list's first item (SwitchLambda kind 26): a gap above the restaurants' comments. */
    val lambdaCacheB: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }

    /**
     * The review's list in compiled form (SwitchLambda kind 23): a null [detail] draws nothing; a tap on a
     * comment hands its id to [items]. [onAdd] and [onRemove] have no control on this list.
     */
    operator fun invoke(
        detail: UserOrderReviewUIDetailV1?, items: (Any?) -> Unit, onAdd: () -> Unit, onRemove: (String) -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        // Every merchant check here answers a constant false, and the list gets its own scroll
        // state with no top bar.
        if (detail != null) ComposeScreenFunction(rememberLazyListState(), detail, { false }, { items(it) })
    }

    /** [FeedbackContent] in compiled form; a null [viewModel] takes the screen's own. */
    @JvmName("FeedbackContentCompiled")
    fun FeedbackContent(navigator: NavHostController, viewModel: OrderViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // A null view model goes to the overload whose default is hiltViewModel().
            if (viewModel == null) FeedbackContent(navigator) else FeedbackContent(navigator, viewModel)
        }

    @Composable
    fun FeedbackContent(navigator: NavHostController, viewModel: OrderViewModel = hiltViewModel()) {
        val outerModifier = Modifier.fillMaxWidth().height(PermissionComposables.getAvailableScreenHeight())
        // One snackbar state is shared by the event collector below and the message host at the
        // end of the Box.
        val snackbarState = PermissionComposables.rememberFieldState()
        ErrorScreenKt.SideEffects(viewModel.events, PageSelectedEvent(snackbarState, null))
        Box(modifier = outerModifier) {
            // The cast assumes the view model publishes ViewFeedbackState; any other type throws
            // ClassCastException.
            val value = viewModel.uiState.collectAsStateWithLifecycle().value as ViewFeedbackState
            // A state outside these three branches shows only the message host.
            when (value.uiState) {
                is UiError -> {
                    val callback = remember(viewModel) { ClickHandler(viewModel, 0) }
                    ErrorScreenKt.RetryPanel(onRetry = callback)
                }
                EmptyResultState -> {
                    LoadingIndicator.drawIndicator()
                }
                is LoadedResultState -> {
                    // A loaded payload that is not a UserOrderReviewUIDetailV1 throws here.
                    val reviewData = unwrapValue(value.uiState) as UserOrderReviewUIDetailV1
                    val isShowProduct = remember(viewModel) { MerchantFlagHandler(viewModel, 0) }
                    // Keyed on the navigator, so a new NavHostController gets a new back action.
                    val onBack = remember(navigator) { NavigationLambda(navigator, 12) as () -> Unit }
                    // Kind 1 casts its argument to a merchant id string and toggles that
                    // merchant's expanded state.
                    val onItemClick = remember(viewModel) { MerchantFlagHandler(viewModel, 1) }
                    FeedbackPage(reviewData, isShowProduct, onBack, onItemClick)
                }
            }
            // It comes after the when, so in the Box it draws above whichever branch ran.
            PermissionComposables.showStateMessage(snackbarState)
        }
    }

    @Composable
    fun FeedbackPage(data: UserOrderReviewUIDetailV1, isShowProduct: (Any?) -> Any?, onBack: () -> Unit, onItemClick: (Any?) -> Any?) {
        val holder = rememberLazyListState()
        // The top bar's shadow state is derived from the same list state the content scrolls.
        val state = ComposeComponents.shouldShowLowerShadow(holder, 30)
        Scaffold(
            topBar = { SectionContent(state, onBack) },
        ) {
            ComposeScreenFunction(holder, data, isShowProduct, onItemClick)
        }
    }
}
