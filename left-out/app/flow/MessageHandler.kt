// Not built: kinds of this R8-merged collector class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/flow/MessageHandler.kt: its imports, the channel
// constructor (kind 14), the branches of kinds 5, 6 (survey view models), 11, 13-17 (paging/event-channel
// plumbing of another version: Collector, FlowRequest, SlotBuffer, EventChannel, PagingEvent, ComposeStateHolder),
// 19 (a SocketManager view model), 23 (AddMealplanInMealGroupViewModel), 25 (SlidingPaneLayout's own folding
// feature observer, a library-internal role) and collectRequest/invokeSafely. No class of the tree constructs
// those kinds, and their classes exist nowhere.
import app.addface.AddFaceViewModel
import app.addface.ErrorCodeLookup
import app.auth.loginRequestJob
import app.auth2.LoginViewModel as AuthLoginViewModel
import app.auth3.DefaultValueProvider
import app.auth3.PhoneViewModel
import app.auth3.StateReducer
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isErrorCode20203
import app.auth4.messageOrEmpty
import app.auth4.unwrapValue
import app.camera.MultiTypeHolder
import app.checkout.lambda.TaggedFunction
import app.common.isKnownEnumValue
import app.composables.LambdaDispatcher
import disclaimer.DisclaimerViewModel
import app.almetro.AlmeTroViewModel
import app.almetro.ViewModelFactory
import app.errors.countdownLoop
import app.event.LoginViewModel
import app.executor.TaskExecutor
import evvidor.EffectFactory
import app.evvidor.ProviderFactory
import evvidor.ReceiveEvviDorViewModel
import app.evvidor.StateUpdater
import app.evvidor.loadUrlCoroutine
import app.launch.StateTransformer
import app.lambda.OrderRulesViewModel
import app.login.StateMapper
import app.maplist.MapListViewModel
import app.navigation3.UiStateMapper
import app.orderdetail.OrderDetailViewModel
import app.order.model.OrderViewType
import app.order.model.QrCodeState
import app.order.model.VersionOptions
import app.session.SessionViewModel
import app.settings.ApiConfig
import app.groups.ui.AddMealplanInMealGroupViewModel
import app.ui.contract.ForgetPasswordViewModel
import app.ui2.MultiLambda
import app.websocket.ConnectStateLogger
import app.websocket.ConnectStateTracker
import app.websocket.SocketListener
import app.websocket.SocketManager
import app.websocket.messageLoop
import survey.SurveyNoticeViewModel
import survey.SurveyViewModel
import app.navigation2.ThirdAppViewModel
import ui.compose.DispatchLambda
import lorrara.ui.order.OrderStateMapper
import about.AboutViewModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.ui.refusal.Refusal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.viewModelScope
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import kotlinx.coroutines.flow.FlowCollector
import app.channel.EventChannel
import app.channel.EventTrigger
import app.channel.ChannelClosedException
import app.request.FlowRequest
import app.collect.Collector
import app.paging.EventSink
import app.paging.PagingEvent
import app.paging.PagingState
import app.compose.ComposeStateHolder
import kotlin.time.Duration.Companion.seconds

    /**
     * Kind 14 forwards every emitted value to the channel with send, which may suspend.
     */
    constructor(channel: EventChannel) : this(channel, 14)
        5 -> {
            val result = value as UiState
            val vm = target as SurveyNoticeViewModel
            vm.reduce(StateUpdater(result, 11))
        }
        6 -> {
            val result = value as UiState
            val vm = target as SurveyViewModel
            vm.reduce(StateUpdater(result, 12))
        }
        // The value is passed through unchanged to the wrapped collector.
        11 -> (target as Collector).emit(value)
        13 -> collectRequest(value as FlowRequest)
        14 -> {
            val channel = target as EventChannel
            channel.send(value)
        }
        15 -> invokeSafely(value as PagingEvent)
        // The value must be Unit, or the cast fails.
        16 -> (target as EventTrigger).trigger(value as Unit)
        // The value must be a PagingState, and it replaces the holder's current state.
        17 -> (target as ComposeStateHolder).state.value = value as PagingState
        19 -> {
            val result = value as UiState
            val vm = target as SocketManager
            when (result) {
                is UiError -> {
                    // Any open connection is closed before the url is replaced and a new message
                    // loop is launched.
                    if (vm.isConnected()) {
                        vm.disconnect(true)
                    }
                    val defaultUrl = if (ApiConfig.useSandbox) "wss://conns.sandbox.service.example:8008/sub" else "wss://conns.service.example:8008/sub"
                    // The suffix is added only when missing, compared case-sensitively. So "x"
                    // becomes "x/sub", while "x/sub" stays as it is.
                    val newUrl = if (defaultUrl.endsWith("/sub", false)) defaultUrl else "$defaultUrl/sub"
                    vm.url = newUrl
                    val listener = SocketListener(ConnectStateLogger(2, null))
                    vm.viewModelScope.launch {
                        messageLoop(vm, listener)
                    }
                }
                EmptyResultState -> { }
                is LoadedResultState -> {
                    if (vm.isConnected()) {
                        vm.disconnect(true)
                    }
                    val url = unwrapValue(result) as String
                    // The same suffix rule applies to the loaded url.
                    val newUrl = if (url.endsWith("/sub", false)) url else "$url/sub"
                    vm.url = newUrl
                    val listener = SocketListener(ConnectStateTracker(2, null))
                    vm.viewModelScope.launch {
                        messageLoop(vm, listener)
                    }
                }
            }
        }
        23 -> {
            val result = value as UiState
            val vm = target as AddMealplanInMealGroupViewModel
            vm.reduce(StateReducer(result, 19))
        }
        25 -> {
            val info = value as androidx.window.layout.g_2
            val holder = target as androidx.slidingpanelayout.widget.c_2
            val adapter = holder.d
            // With no adapter the layout info is dropped and nothing is animated.
            if (adapter != null) {
                val slidingPaneLayout = adapter.b as SlidingPaneLayout
                slidingPaneLayout.u = info
                val config: b3.t_2 = b3.e_2()
                // c gets 300 and d gets a path interpolator with control points (0.2, 0) and (0,
                // 1). The config is applied before the layout request.
                config.c = 300L
                config.d = PathInterpolatorCompat.create(0.2f, 0.0f, 0.0f, 1.0f)
                b3.x.a(slidingPaneLayout, config)
                slidingPaneLayout.requestLayout()
            }
        }
    suspend fun collectRequest(request: FlowRequest) {
        val pair = target as MultiTypeHolder
        val buffer = pair.secondary as SlotBuffer
        // The request goes into the buffer before the executor runs it.
        buffer.put(request)
        val executor = pair.primary as TaskExecutor
        executor.execute(request)
    }
    suspend fun invokeSafely(event: PagingEvent) {
        // If the channel is closed, send throws. The event is then dropped and the collector keeps
        // running.
        try {
            val parent = target as EventSink
            parent.channel.send(event)
        } catch (e: ChannelClosedException) {
        }
    }

// Kinds 10 (an order rules view model), 20 (a forget-password view model) and 22 (a phone login view model) of another
// version: their view models here are no BaseViewModel of that state; no caller builds these kinds.
        10 -> {
            val result = value as UiState
            val vm = target as OrderRulesViewModel
            when (result) {
                is LoadedResultState -> vm.reduce(app.navigation2.StateUpdater(result, 1))
                else -> vm.reduce(app.navigation2.StateUpdater(result, 2))
            }
        }
        20 -> {
            val result = value as UiState
            val vm = target as ForgetPasswordViewModel
            when (result) {
                is LoadedResultState -> {
                    vm.reduce(OrderStateMapper(26))
                    vm.setState(app.statistics.LazyFactory(26))
                }
                is UiError -> {
                    vm.reduce(OrderStateMapper(27))
                    vm.setState(ViewModelFactory(result, 21))
                }
                EmptyResultState -> vm.reduce(OrderStateMapper(28))
            }
        }
        22 -> {
            val result = value as UiState
            val vm = target as PhoneViewModel
            when (result) {
                is LoadedResultState -> {
                    vm.reduce(app.navigation2.StateUpdater(result, 24))
                    vm.setState(DefaultValueProvider(0))
                }
                is UiError -> {
                    vm.reduce(app.navigation2.StateUpdater(result, 25))
                    if (isErrorCode20203(result)) {
                        vm.setState(ViewModelFactory(result, 26))
                    } else {
                        // The fixed-message match is checked only in sandbox and only after the
                        // error-code check fails. All other errors get state 28.
                        if (ApiConfig.useSandbox && messageOrEmpty(result).equals("\u9a8c\u8bc1\u7801\u53d1\u9001\u8fbe\u5230\u9650\u989d\uff0c\u8bf7\u5c1d\u8bd5\u5176\u4ed6\u767b\u5f55\u65b9\u5f0f")) {
                            vm.setState(ViewModelFactory(result, 27))
                        } else {
                            vm.setState(ViewModelFactory(result, 28))
                        }
                    }
                }
                EmptyResultState -> vm.reduce(app.navigation2.StateUpdater(result, 26))
            }
        }
