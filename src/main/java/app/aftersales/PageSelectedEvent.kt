/*
 * A single Function1 whose behaviour is picked by kind: the constructor captures two values, first
 * and second, and each branch of invoke casts them, together with the call argument, to the types
 * that branch expects. The branches emit lazy-list items, update upload progress, turn a measured
 * height into Dp, launch a coroutine, store a reason and notify, route a string by prefix, rebuild
 * a FillOrderState, or animate an overlay away. Every branch except 18 returns Unit, and any kind
 * without a branch does nothing.
 */
package app.aftersales

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.checkout3.FillOrderState
import app.order.model.AftersaleReason
import app.order.model.FillOrderData
import app.order.model.UploadItem
import app.orderdetail.OrderDetailViewModel
import app.orders.view.AnimatorEndListener
import app.rating.ui.CubicBezierInterpolator
import app.settings.SuspendRunner
import app.state.items
import app.ui4.ApplyConfigSuspend
import app.ui6.StatusBarHeightProvider
import com.lorrara.android.common.views.OverlayViewHolder
import com.lorrara.android.home.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.compose.ComposeItemLambda
import ui.compose.ProxyItemLambda

class PageSelectedEvent(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The state becomes first and the name second, so a branch for kind 25 would read them in that
     * order.
     */
    constructor(name: String, webViewState: MutableState<*>) : this(webViewState, name, 25)

    /**
     * Each cast is unchecked against kind, so pairing a kind with the wrong captured values throws
     * ClassCastException when invoked.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val mutableState = first as MutableState<*>
                val viewModel = second as AfterSalesViewModel2
                val lazyListScope = arg as LazyListScope
                val list = mutableState.value as List<*>
                // Item count follows the list read just above, and a null key keys items by
                // position, so reordering the list reuses item state by index.
                lazyListScope.items(
                    count = list.size,
                    key = null,
                    contentType = ProxyItemLambda(list, 15),
                    itemContent = I0.e_2(ComposeItemLambda(list, viewModel, 5), -632812321, true)
                )
                return Unit
            }

            3 -> {
                val orderDetailViewModel = first as AfterSalesViewModel
                val uploadItem = second as UploadItem
                val d = arg as Double
                val itemKey = uploadItem.key
                val progress = d.toFloat()
                // update applies the mapping atomically; only the entry whose key matches gets the
                // new progress, so a Double of 0.5 becomes progress 0.5f on that one item and the
                // rest are kept as they are.
                orderDetailViewModel.itemsState.update { value ->
                    (value as List<UploadItem>).map { tx ->
                        when {
                            tx.key == itemKey -> tx.copy(progress = progress)
                            else -> tx
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val density = first as Density
                val function1 = second as Function1<Dp, Unit>
                val layoutCoordinates = arg as LayoutCoordinates
                // Converts pixels through the captured density; a 300 px height at density 2.0
                // reaches the callback as 150.dp.
                val dp = with(density) { layoutCoordinates.size.height.toDp() }
                function1.invoke(dp)
                return Unit
            }

            7 -> {
                val flow = first as CoroutineScope
                val suspendRunner = second as SuspendRunner
                val boolean = arg as Boolean
                // The coroutine is launched and not awaited, so invoke returns before the config
                // work runs.
                flow.launch(block = ApplyConfigSuspend(suspendRunner, boolean, null))
                return Unit
            }

            8 -> {
                val orderDetailViewModel = first as OrderDetailViewModel
                val function0 = second as Function0<Unit>
                val aftersaleReason = arg as AftersaleReason
                // The value is stored before the callback runs, so the callback already sees the
                // new reason.
                orderDetailViewModel.cachedDetail.value = aftersaleReason
                function0.invoke()
                return Unit
            }

            11 -> {
                val immutableMap = first as Map<String, Function0<Unit>>
                val function1 = second as Function1<String, Unit>
                val str = arg as String?
                str?.let { it ->
                    // A matching prefix handler consumes the value; otherwise it is passed on
                    val iterator = immutableMap.entries.iterator()
                    // Map iteration order decides which handler wins when several keys prefix the
                    // string, and matching is case-sensitive because ignoreCase is false.
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val key = entry.key
                        val callback = entry.value
                        if (it.startsWith(key, false)) {
                            callback.invoke()
                            return Unit
                        }
                    }
                    // A null string skips all of this, and an empty one that no key matched is not
                    // forwarded.
                    if (it.length > 0) {
                        function1.invoke(it)
                    }
                }
                return Unit
            }

            18 -> {
                val viewModel = first as UiState
                val error = second as FillOrderData
                val fillOrderState = arg as FillOrderState
                val paymentMethodInfo = error.paymentMethodInfo
                // Unlike the other branches this returns the new state, marking the payment method
                // as loaded from the FillOrderData and replacing uiState.
                return fillOrderState.copy(
                    paymentMethodState = LoadedResultState(paymentMethodInfo),
                    uiState = viewModel
                )
            }

            19 -> {
                val mainActivity = first as MainActivity
                val overlayViewHolder = second as OverlayViewHolder
                val overlayViewHolder2 = arg as OverlayViewHolder
                StatusBarHeightProvider.setStatusBarColor(
                    mainActivity,
                    ContextCompat.getColor(mainActivity, 2131099689)
                )
                val rootView = overlayViewHolder2.rootView
                val imageView = overlayViewHolder.imageView
                val activityRootView = mainActivity.rootView
                // One interpolator drives all three animations so they share the same easing.
                val cubicBezierInterpolator = CubicBezierInterpolator(0.25f, 1.0f, 0.68f)
                rootView.animate().alpha(0.0f)
                    .setInterpolator(cubicBezierInterpolator)
                    .start()
                // Only the image animation carries the end listener, which gets the overlay root
                // and holder.
                imageView.animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f)
                    .setInterpolator(cubicBezierInterpolator)
                    .setListener(AnimatorEndListener(rootView, overlayViewHolder2, 12))
                    .start()
                // The activity root is set to 1.4 first so the animation always runs from 1.4 down
                // to 1.0, not from whatever scale it had.
                activityRootView.scaleX = 1.4f
                activityRootView.scaleY = 1.4f
                activityRootView.animate().scaleX(1.0f).scaleY(1.0f)
                    .setInterpolator(cubicBezierInterpolator)
                    .start()
                return Unit
            }

            // The kinds that no app code builds (another version's screens, library internals) are in
            // left-out/app/aftersales/PageSelectedEvent.kt.
            else -> return Unit
        }
    }
}
