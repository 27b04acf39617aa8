/*
 * Runs the order-rating form and the helpers that read and convert its data. RatingScreen keeps
 * two dialog flags. `loading` opens the confirm-leave dialog and `showSheet` opens the
 * confirm-submit dialog, which calls viewModel.submit. System back, top-bar back, the end of a
 * vertical drag and onLeave only go through the leave dialog while hasUnsavedChanges is true. From
 * the view model's events, FeedbackToast becomes a toast and any other event counts as completion:
 * it writes "result" to the previous back-stack entry and pops. The extension functions below look
 * up levels by label type, select categories, and build Apollo input objects wrapped in
 * Optional.Present.
 */
package app.event2

import androidx.activity.compose.BackHandler
import app.errors.state
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apollographql.apollo.api.Optional
import components.ConfirmDialog
import components.SystemBarStyle
import components.ToastHost
import components.isScrolledPast
import components.rememberToastState
import components.screenContainer
import app.ui4.screenPadding
import app.order3.CategoryComment
import fragments.ItemComment
import fragments.OrderComment
import app.order3.LabelComment
import androidx.navigation.NavHostController as Navigator
import org.koin.androidx.compose.koinViewModel
import api.input.CommentCategory
import types.ItemCommentInput
import api.input.LabelCommentInput
import types.LabelType
import types.SatisfactionLevel
import ui.CollectEvents
import app.navigation.navigateBack
import app.cart.detail.putStateBoolean

@Composable
fun RatingScreen(navigator: Navigator, viewModel: FeedbackViewModel = koinViewModel()) {
    // The drag callback does nothing; the state exists only so onDragStopped can open the leave
    // dialog.
    val dragState = rememberDraggableState { }
    var loading by remember { mutableStateOf(false) }
    var showSheet by remember { mutableStateOf(false) }
    // Here `loading` is the confirm-leave flag. The left button closes the dialog and navigates
    // back, and the right button only closes it.
    if (loading) {
        ConfirmDialog(
            title = stringResource(2131953362),
            leftButtonText = stringResource(2131952007),
            onLeftButtonClick = {
                loading = false
                navigator.navigateBack()
            },
            rightButtonText = stringResource(2131952066),
            onRightButtonClick = { loading = false }
        )
    }
    // The left button cancels. The right button closes the dialog and submits, and the outcome
    // comes back later through the events collected below.
    if (showSheet) {
        ConfirmDialog(
            title = stringResource(2131952049),
            message = stringResource(2131952050),
            leftButtonText = stringResource(2131952066),
            onLeftButtonClick = { showSheet = false },
            rightButtonText = stringResource(2131953197),
            onRightButtonClick = {
                showSheet = false
                viewModel.submit()
            }
        )
    }
    // Unsaved input asks for confirmation before leaving
    if (viewModel.hasUnsavedChanges()) {
        // BackHandler is only registered while changes are unsaved, so otherwise system back keeps
        // its default behaviour.
        BackHandler { loading = true }
    }
    SystemBarStyle()
    val modifier = Modifier.fillMaxSize()
        .padding(screenPadding())
        .draggable(
            dragState,
            Orientation.Vertical,
            enabled = viewModel.hasUnsavedChanges(),
            onDragStopped = { loading = true }
        )
        .screenContainer()
    val toastState = rememberToastState()
    CollectEvents(viewModel.events) { event ->
        if (event is FeedbackToast) {
            toastState.show(event.text)
        } else {
            // Clears the leave flag so the dialog does not stay open while the screen is leaving.
            loading = false
            // The order's page reads the answer ("result", OrderEventMapper 0) and loads the order again.
            navigator.previousBackStackEntry?.savedStateHandle?.putStateBoolean("result", true)
            navigator.navigateBack()
        }
    }
    Box(modifier) {
        val state = viewModel.state.collectAsStateWithLifecycle().value
        val listState = rememberLazyListState()
        // listState is also passed to the content below, so the top bar's elevation follows the
        // same list the user scrolls.
        val scrolled = isScrolledPast(listState, 30)
        Scaffold(
            topBar = {
                RatingTopBar(
                    elevated = scrolled,
                    onBack = {
                        if (viewModel.hasUnsavedChanges()) loading = true else navigator.navigateBack()
                    }
                )
            },
            content = { padding ->
                ratingScreenContent(
                    padding = padding,
                    state = state,
                    viewModel = viewModel,
                    listState = listState,
                    onLeave = { loading = true },
                    onSubmit = { showSheet = true }
                )
            }
        )
        ToastHost(toastState)
    }
}

// ── 工具 ──
fun ItemComment.findRatingByType(type: LabelType): SatisfactionLevel? =
    labelComments.firstOrNull { it.type == type }?.level

/**
 * Same lookup as the ItemComment version. The first label with that type wins, and the result is
 * null when no label matches.
 */
fun CategoryComment.findItemByType(type: LabelType): SatisfactionLevel? =
    labelComments.firstOrNull { it.type == type }?.level

/**
 * A null order or a null category list gives an empty list rather than null.
 */
fun restaurantItems(orderDetail: OrderComment?): List<CategoryComment> =
    orderDetail?.categoryComments?.filter { it.category == CommentCategory.Restaurant } ?: emptyList()

/**
 * Returns whichever onsite-service or dining-environment category comes first in the list, or null
 * if neither is present.
 */
fun findOnsiteOrDiningItem(orderDetail: OrderComment?): CategoryComment? =
    orderDetail?.categoryComments?.firstOrNull {
        it.category == CommentCategory.OnsiteService || it.category == CommentCategory.DiningEnv
    }

/**
 * A null receiver gives null, and a null category list stays null in the copy; otherwise transform
 * is applied to each category.
 */
fun OrderComment?.mapItems(transform: (CategoryComment) -> CategoryComment): OrderComment? =
    this?.copy(categoryComments = categoryComments?.map(transform))

/**
 * Only Satisfied and Dissatisfied count as answered; null and any other level give false.
 */
fun SatisfactionLevel?.isResponded(): Boolean =
    this == SatisfactionLevel.Satisfied || this == SatisfactionLevel.Dissatisfied

/**
 * True when at least one label has an answered level; an empty list gives false.
 */
fun List<LabelComment>.hasRatedItems(): Boolean =
    any { it.level.isResponded() }

/**
 * Always Present, even for an empty list, so the field is sent instead of being left out.
 */
fun List<LabelComment>.toPayloadItems(): Optional<List<LabelCommentInput>> =
    Optional.Present(map { LabelCommentInput(it.level, it.type) })

fun List<ItemComment>.toRatingSections(): Optional.Present<List<ItemCommentInput>> =
    Optional.Present(
        map {
            // Each item keeps its id, comment, photos and anonymity flag, and its labels are
            // converted through toPayloadItems.
            ItemCommentInput(it.id, it.comment, it.labelComments.toPayloadItems(), it.photos, it.isAnonymous)
        }
    )
