package app.order.detail2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.LocalContext
import app.ui4.PermissionComposables
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.navigation3.OrderFeedback
import app.navigation3.ViewOrderFeedbackPage
import app.navigation.observeNavResult
import app.order.model.OrderDetailV1
import app.state.invokeComposable
import app.ui4.ComposeComponents
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import api.input.PageLocation
import app.ui6.ObserveOrderResult
import app.ui6.TrackingScreen
import ui.compose.SwitchLambda
import pickup.navigateToPickup
import kotlinx.coroutines.launch

/**
 * The order detail page (OrderDetail2's destination): loads the order of the entry's arguments
 * into [viewModel] and lists it with OrderDetailContent; pay, alter, cancel and reminder send the view
 * model's events, the rating bar opens the rating sheet (or, once rated, the rating as given), the gift function the
 * gift sheet; the contact action has no handler on this page.
 */
@Composable
@JvmName("OrderDetailContentComposable")
fun OrderDetailContent(navigator: NavHostController, viewModel: OrderDetailViewModel = hiltViewModel()) {
    // The page loads its order; the view model's effects (toasts, cart restore, gift share ...) go to the page's effect handler.
    val messageState = PermissionComposables.rememberFieldState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val refreshSheet = rememberModalBottomSheetState()
    val clearSheet = rememberModalBottomSheetState()
    LaunchedEffect(viewModel) {
        viewModel.sendEvent(RefreshEvent(false))
        val handler = OrderDetailEffectHandler(messageState, navigator, context.resources, context, viewModel, scope, refreshSheet, clearSheet)
        viewModel.events.collect { handler.handle(it) }
    }
    val state by viewModel.uiState.collectAsState()
    val order = (state.uiState as? LoadedResultState)?.value as? OrderDetailV1
    Box {
    Column {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        if (order != null) {
            OrderDetailContent(
                rememberLazyListState(), false, {}, viewModel, order,
                onReminderAction = { viewModel.sendEvent(ViewEvent) },
                // The action bar shows while the order may be rated: it opens the rating sheet.
                // A rated order's bar shows the rating as given (viewOrderFeedback).
                onActionBarClick = { navigator.navigate((if (order.feedbackId != 0L) ViewOrderFeedbackPage.route else OrderFeedback.INSTANCE)
                    .build(mapOf("orderNo" to order.orderMeta.orderNo, "orderType" to order.orderMeta.orderType.name), emptyMap())) },
                onPayNow = { viewModel.sendEvent(PayEvent) },
                // The after-sale entry loads the order's after-sale forms; one form opens the after-sales form page.
                onShowDetail = { scope.launch { LoadOrderStatus(viewModel)() } },
                onCancelAlterOrder = { viewModel.sendEvent(BackEvent) },
                onAlterOrder = { viewModel.sendEvent(AlterOrderEvent(false)) },
                onCancelOrder = { viewModel.sendEvent(DeleteEvent(false)) },
                onContact = {},
                // The gift function gives the order (LoadEvviDorData); its data opens the gift sheet.
                onGift = { scope.launch { LoadEvviDorData(viewModel)() } },
            )(PaddingValues())
        }
    }
    // The bottom bar (ui.compose.SwitchLambda 17): an unpaid order's pay opens its pay page (orderPay), whose answer comes back as PayFinishEvent;
    // an order in a locker's pick-up opens the pickup page (order/pickup), as the meal page's pick-up does.
    if (order != null) Box(Modifier.align(Alignment.BottomCenter)) {
        SwitchLambda(order, state.payState, { TrackingScreen.trackPageEvent(navigator, PageLocation.Lorrara_Order_Detail, viewModel.orderType, viewModel.orderNo) },
            { navigator.navigateToPickup(order.orderMeta.orderNo, false) }, 17)
            .invoke(currentComposer, 0)
    }
    PermissionComposables.showStateMessage(messageState)
    }
    ObserveOrderResult(navigator, OrderEventMapper(viewModel, 1))
    // The answers of the sheets this page opens (the rating's "result", the gift sheet's "type"), each taken once.
    observeNavResult(navigator) { handle ->
        OrderEventMapper(viewModel, 0)(handle)
        listOf("cancelOrderAndRestoreCart", "result", "type").forEach { handle.remove<Any>(it) }
    }
}

/** The form app.navigation3.ScreenContentLambda calls: (navigator, view model, composer, changed); null is the default view model. */
fun OrderDetailContent(navigator: NavHostController, viewModel: OrderDetailViewModel?, composer: Composer, changed: Int): Unit =
    invokeComposable(composer, changed) {
        if (viewModel == null) OrderDetailContent(navigator) else OrderDetailContent(navigator, viewModel)
    }
