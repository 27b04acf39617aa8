// Not built: kinds 0 to 27 and the default of this R8-merged task, with their imports and the map constructor (kind 2): tasks of other versions over view models, routes and widgets that exist nowhere (orders, promotion, editor, sheet, toast packages), and OkHttp's HTTP/2 stream handling; no app code builds them. Kind 28 (the pay-code card's retry, app.brivora.ui.PayStateContent) stays in app/ui4/DispatchTask.kt. Moved verbatim; see README "Left out".
package app.ui4

import account.DeregistrationUiState
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import checkout.CheckoutModel
import com.lorrara.android.data.model.MealPlanForMap
import com.lorrara.android.data.model.Regulation
import com.lorrara.checkout.core.android.log.SdkLog
import common.DefaultLaunchOption
import coupons.CouponQueryBlock
import data.Choice
import data.Countdown
import data.OptionValue
import data.OrderInfo
import data.RemindConfig
import detail.DetailLaunchBlock
import detail.DetailModel
import editor.EditorLaunchBlock
import editor.EditorViewModel
import entity.LinkEntry
import entity.OptionEntry
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import links.LinkOpener
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import orders.IndexedOrderEntry
import orders.OrderCountdown
import orders.OrderDetailOpened
import orders.OrderEntry
import orders.OrderLinks
import orders.OrderViewModel
import panel.PanelHandle
import product.OptionsClosed
import product.OptionsViewModel
import promotion.PromotionItem
import promotion.PromotionLaunchBlock
import promotion.PromotionViewModel
import routes.DeregistrationRoute
import routes.OrderRoute
import routes.RemindRoute
import sheet.SheetDismissed
import sheet.SheetViewModel
import stats.StatsLaunchBlock
import support.ContextLauncher
import support.PageNavigator
import toast.ToastContent
import toast.ToastHost
import tracking.PageName
import androidx.navigation.NavHostController
    constructor(map: L0.v_2, callback: () -> Any?, state: MutableState<*>) : this(map, state, 2)
        // Every branch yields Unit except opcode 10, which returns an OrderCountdown.
            0 -> {
                val item1 = target as TextFieldValue
                val payloadState = payload as MutableState<TextFieldValue>
                // The value is written back only when the selection or the composition differs, so
                // an incoming value that differs from the state only in its text is not stored.
                if (item1.selection != payloadState.value.selection || item1.composition != payloadState.value.composition)
                {
                    payloadState.value = item1
                }
            }
            // Hides the toast but keeps its last text, then runs the controller's onDismiss before
            // the caller's onClosed.
            1 -> {
                val toast = target as ToastController
                val onClosed = payload as () -> Any?
                val state = toast.state
                val text = state.value.text
                state.value = ToastUiState(false, text)
                toast.onDismiss.invoke()
                onClosed.invoke()
            }
            2 -> {
                val mutableState = target as L0.v_2
                val mutableState2 = payload as MutableState<Any?>
                mutableState2.value = Hf.s_2.p(mutableState.d)
                val kvList = mutableState2.value as List<*>
                // the lateinit property "context" is never set on this path
                throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            }

            3 -> {
                (target as Function1<MealPlanForMap, Unit>).invoke(payload as MealPlanForMap)
            }
            4 -> {
                val model = payload as DetailModel
                ContextLauncher.launch(target as Context, DefaultLaunchOption, model.source.current(), DetailLaunchBlock(model))
            }

            5 -> {
                ((target as SheetViewModel).dispatch(SheetDismissed))
                (payload as MutableState<Boolean>).value = false
            }
            // Same dismiss order as opcode 1, for a ToastHost, with a log line first.
            6 -> {
                val item1 = target as ToastHost
                val onClosed = payload as () -> Any?
                SdkLog.log("Toast", "Toast onDismiss 2")
                val state = item1.state
                val text = state.value.text
                state.value = ToastContent(false, text)
                item1.onDismiss.invoke()
                onClosed.invoke()
            }
            7 -> {
                (target as Function1<Regulation, Unit>).invoke(payload as Regulation)
            }

            8 -> {
                val biz = target as NavHostController
                val item = payload as OrderViewModel

                // Navigation happens before OrderDetailOpened is dispatched, so the view model
                // sees the event after the detail page was requested.
                PageNavigator.navigate(biz, PageName.Lorrara_Order_Detail, item.pageParam, item.pageExtra)

                item.dispatch(OrderDetailOpened)
            }

            9 -> {
                val collected = Hf.y_2.a
                val config = target as RemindConfig
                val biz = payload as NavHostController

                // A positive countdown opens the remind route. Zero or a negative value opens the
                // order route. Both get the same orderNo and orderType parameters.
                if (config.countdown > 0) {
                    NavHostController.f(
                        biz,
                        RemindRoute.spec.build(
                            Hf.F_2.f(
                                Pair("orderNo", config.order.orderNo),
                                Pair("orderType", config.order.orderType)
                            ),
                            collected
                        )
                    )

                } else {
                    NavHostController.f(
                        biz,
                        OrderRoute.spec.build(
                            Hf.F_2.f(
                                Pair("orderNo", config.order.orderNo),
                                Pair("orderType", config.order.orderType)
                            ),
                            collected
                        )
                    )
                }
            }

            10 -> {
                val uiState = target as OrderViewModel
                val message = payload as OrderEntry

                val content = uiState.contentState.value as String

                // Without a countdown, the timestamp falls back to the current time in epoch
                // milliseconds. The toString().toLong() round trip leaves that number unchanged.
                val switchState = uiState.countdownState.value as Countdown?

                return OrderCountdown(
                    content,
                    switchState?.timestamp ?: ZonedDateTime.of(
                        LocalDateTime.now(), ZoneId.systemDefault()).toInstant().toEpochMilli().toString().toLong(),
                    uiState.pageExtra,
                    (message as IndexedOrderEntry).index
                )
            }

            11 -> {
                (target as Function1<Any?, Unit>).invoke((Hf.r_2.E(payload as th.b_2) as OptionValue).value)
            }

            12 -> {
                (target as Function1<Any?, Unit>).invoke((payload as OptionValue).value)
            }

            13 -> {
                LinkOpener.open(target as NavHostController, false, false, (payload as OrderInfo).link, null)
            }
            14 -> {
                val deregistrationUiState = target as DeregistrationUiState
                val biz = payload as NavHostController

                // The confirmed flag is set before navigating to the deregistration route.
                deregistrationUiState.confirmed.value = true
                NavHostController.f(
                    biz,
                    DeregistrationRoute.spec.create(true)
                )
            }
            15 -> {
                val uiState = target as OptionsViewModel
                val option = payload as OptionEntry
                val selections = uiState.selections
                // A name with no entry counts as unchecked, so the first toggle stores true.
                val checked = selections.get(option.name) as Boolean?
                selections.put(option.name, !(checked ?: false))
            }

            16 -> {
                val viewModel = target as OptionsViewModel
                (payload as MutableState<Boolean>).value = false
                viewModel.dispatch(OptionsClosed)
            }

            17 -> {
                val toast = target as ToastHost
                val item = payload as String
                // Shows the toast with the given text and swaps onDismiss for a no-op, so any
                // earlier dismiss callback no longer runs.
                val resetDismiss: () -> Unit = {}

                val state = toast.state
                state.value = ToastContent(true, item)
                toast.onDismiss = resetDismiss
            }

            18 -> {
                val viewModel = target as CoroutineScope
                val mutableState = payload as MutableState<Boolean?>

                viewModel.launch(block = StatsLaunchBlock(mutableState))
            }
            19 -> {
                (target as Function1<String?, Unit>).invoke((payload as OptionEntry).name)
            }
            20 -> {
                (target as CoroutineScope).launch(Dispatchers.IO,
                    block = CouponQueryBlock(payload as CheckoutModel))
            }
            21 -> {
                val viewModel = target as PromotionViewModel
                val promotionId = (payload as PromotionItem).id
                viewModel.viewModelScope.launch(
                    block = PromotionLaunchBlock(viewModel, promotionId))
            }

            22 -> {
                val pingFrame = target as Http2Connection
                val stream = payload as Http2Stream
                // An IOException from the listener is logged and the stream is closed with
                // PROTOCOL_ERROR. A second IOException while closing is ignored. Other exceptions
                // propagate.
                try {
                    pingFrame.listener.onStream(stream)
                } catch (io: IOException) {
                    Platform.get().log(
                        "Http2Connection.Listener failure for " + pingFrame.connectionName, Platform.INFO, io)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, io)
                    } catch (ignored: IOException) {
                    }
                }
            }

            // Applies peer SETTINGS. The writer lock is always taken before the connection lock,
            // and taking them in the opposite order anywhere both are held could deadlock.
            23 -> {
                val worker = target as Ag.a_2
                val maxRequests = payload as Settings
                val streamsFinishPing = kotlin.jvm.internal.w_2(0)
                val initialAcknowledgeSettings = worker.c as Http2Connection
                var c = 0L
                var responseStreamsFinishPingArray: Array<Http2Stream>? = null

                synchronized(initialAcknowledgeSettings.writer) {
                    synchronized(initialAcknowledgeSettings) {
                        // merge the incoming settings into the current peer settings
                        val initialApplySettings = initialAcknowledgeSettings.peerSettings
                        val maxRequestsApply = Settings()
                        // New values overlay the current ones, so settings the peer left unset
                        // keep their previous values.
                        maxRequestsApply.merge(initialApplySettings)
                        maxRequestsApply.merge(maxRequests)
                        streamsFinishPing.a = maxRequestsApply
                        // Example: an initial window of 65535 raised to 131072 gives a delta of
                        // 65537 for every open stream. A lowered window gives a negative delta.
                        c = maxRequestsApply.initialWindowSize.toLong() - initialApplySettings.initialWindowSize
                        if (c != 0L && !(initialAcknowledgeSettings.streams.isEmpty())) {
                            // Streams are snapshotted under the lock, and only when there is a
                            // delta and at least one stream. Their windows are adjusted after the
                            // connection lock is released.
                            responseStreamsFinishPingArray = initialAcknowledgeSettings.streams.values.toTypedArray()
                        }
                        initialAcknowledgeSettings.peerSettings = streamsFinishPing.a as Settings
                        // The listener is told asynchronously through opcode 24, which reads the
                        // merged settings from the shared holder.
                        initialAcknowledgeSettings.settingsListenerQueue.execute(
                            initialAcknowledgeSettings.connectionName + " onSettings",
                            0L,
                            block = DispatchTask(
                                target = initialAcknowledgeSettings,
                                payload = streamsFinishPing,
                                opcode = 24
                            )::invoke)
                    }

                    try {
                        // The ack is written while still holding the writer lock. A write failure
                        // closes the whole connection with PROTOCOL_ERROR for the connection and
                        // its streams.
                        initialAcknowledgeSettings.writer.applyAndAckSettings(streamsFinishPing.a as Settings)
                    } catch (io: IOException) {
                        initialAcknowledgeSettings.close(
                            connectionCode = ErrorCode.PROTOCOL_ERROR,
                            streamCode = ErrorCode.PROTOCOL_ERROR,
                            cause = io)
                    }
                }

                // grow the write window of every open stream by the change in initial window size
                for (x in responseStreamsFinishPingArray ?: arrayOf()) {
                    synchronized(x) {
                        x.writeBytesMaximum += c
                        // Waiters are woken only when the window grew. A shrink cannot let a
                        // blocked writer proceed.
                        if (c > 0L) {
                            (x as java.lang.Object).notifyAll()
                        }
                    }
                }
            }

            24 -> {
                val pingFrame = target as Http2Connection
                val dataStreams = payload as kotlin.jvm.internal.w_2

                pingFrame.listener.onSettings(pingFrame, dataStreams.a as Settings)
            }


            25 -> {
                (target as Function1<Any?, Unit>).invoke((payload as Choice).value)
            }
            26 -> {
                val gridView = target as PanelHandle
                (payload as MutableState<Boolean>).value = false

                gridView.hide()
            }

            27 -> {
                val entry = payload as LinkEntry
                OrderLinks.open(target as NavHostController, entry.destination, entry.argument)
            }

            else -> {
                // Fallback for every opcode not listed above: launches the editor with the
                // context.
                val model = payload as EditorViewModel
                ContextLauncher.launch(target as Context, DefaultLaunchOption, model.source.current(), EditorLaunchBlock(model))
            }
