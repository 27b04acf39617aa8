/*
 * Routes each value that a flow emits to one of many handlers, chosen by the integer kind fixed at
 * construction, so one FlowCollector class serves many collection sites. Most kinds cast the value
 * to UiState and the target to a specific view model, then branch on error, empty and loaded
 * results to call that view model's reduce and setState. A few kinds instead add to a collection,
 * clear a MutableState, invoke a callback or reconnect a socket. Every branch casts target and
 * value without checking, so the kind and the target must agree. Several branches launch
 * coroutines in a view model scope, so emit can return before that work runs.
 */
package app.flow

import app.addface.AddFaceViewModel
import app.addface.ErrorCodeLookup
import app.auth.LoginRequestJob
import app.auth2.LoginViewModel as AuthLoginViewModel
import app.auth3.StateReducer
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import app.checkout.lambda.TaggedFunction
import app.talvonex.isKnownEnumValue
import app.composables.LambdaDispatcher
import disclaimer.DisclaimerViewModel
import app.almetro.AlmeTroViewModel
import app.almetro.ViewModelFactory
import app.errors.countdownLoop
import app.event.LoginViewModel
import evvidor.EffectFactory
import evvidor.ProviderFactory
import evvidor.ReceiveEvviDorViewModel
import evvidor.StateUpdater
import evvidor.loadUrl
import app.launch.StateTransformer
import app.login.StateMapper
import app.maplist.MapListViewModel
import app.navigation3.UiStateMapper
import app.orderdetail.OrderDetailViewModel
import app.order.model.OrderViewType
import app.order.model.OrderViewTypeCompanion
import app.order.model.QrCodeState
import app.order.model.VersionOptions
import app.session.SessionViewModel
import app.ui2.MultiLambda
import app.navigation2.ThirdAppViewModel
import ui.compose.DispatchLambda
import about.AboutViewModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.ui.refusal.Refusal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds
import app.auth3.DefaultValueProvider
import app.auth3.PhoneViewModel
import app.auth4.isErrorCode20203
import app.auth4.messageOrEmpty
import app.lambda.OrderRulesViewModel
import app.settings.ApiConfig
import app.groups.ui.AddMealplanInMealGroupViewModel
import app.ui.contract.ForgetPasswordViewModel
import app.websocket.ConnectStateLogger
import app.websocket.ConnectStateTracker
import app.websocket.SocketListener
import app.websocket.SocketManager
import app.websocket.messageLoop
import survey.SurveyNoticeViewModel
import survey.SurveyViewModel
import lorrara.ui.order.OrderStateMapper

/**
 * Holds no mutable state of its own: each emit reads kind and target and delegates. A mismatched
 * target type surfaces only at the first emitted value, as a ClassCastException.
 */
class MessageHandler(target: Any, kind: Int) : FlowCollector<Any?> {

    // Selects which of the merged collectors emit() runs.
    val kind: Int = kind

    /**
     * Stored as Any because its real type depends on kind: a collection, a view model, a socket
     * manager, a MutableState or a function.
     */
    val target: Any = target

    /** Kind 3: the face setting load (FaceSettingLoadJob) hands each result to its view model's reducer. */
    constructor(viewModel: LoginViewModel) : this(viewModel, 3)


    /**
     * Any kind without its own branch, such as 11 or 25, falls to the else branch and is handled
     * as an AboutViewModel result.
     */
    override suspend fun emit(value: Any?) { when (kind) {
        // Appends every value in arrival order, nulls included, which gathers a whole flow into
        // the given collection.
        0 -> (target as java.util.Collection<Any?>).add(value)
        1 -> {
            val result = value as UiState
            val vm = target as ReceiveEvviDorViewModel
            when (result) {
                is UiError -> vm.reduce(StateUpdater(result, 0))
                EmptyResultState -> vm.reduce(LambdaDispatcher(13))
                is LoadedResultState -> {
                    val data = unwrapValue(result) as QrCodeState
                    LogUtils.logString("LLLLL:data=$data")
                    // Only EvviDorViewData is acted on; any other QrCodeState in a loaded result
                    // is dropped silently.
                    when (data) {
                        is EvviDorViewData -> when (OrderViewTypeCompanion.fromOrdinal(data.viewType)) {
                            OrderViewType.ErrorView -> vm.setState(EffectFactory(data, 0))
                            OrderViewType.LoginView -> {
                                // The refresh key is set from vm.url before setState, so whatever
                                // reacts to the new state sees the updated repository.
                                val repo = vm.sessionRepository
                                repo.refreshKey = vm.url
                                vm.setState(EffectFactory(data, 1))
                            }
                            OrderViewType.OrderDetailView -> vm.setState(EffectFactory(data, 2))
                            // Pending orders and Unknown view types change no state.
                            OrderViewType.PendingReceiveOrderView -> { }
                            OrderViewType.ReceiveOrderView -> {
                                // A missing bizData or order number falls back to an empty order
                                // number instead of skipping the load.
                                val orderNo = data.bizData?.orderNo ?: ""
                                // Launched rather than awaited, so this emit finishes at once and
                                // the URL load runs in the view model's scope.
                                vm.viewModelScope.launch {
                                    vm.loadUrl(orderNo)
                                }
                            }
                            OrderViewType.Unknown -> { }
                        }
                        else -> { }
                    }
                }
            }
        }
        // Shares handleResult with kind 21; handleResult branches on kind a second time to pick
        // the view model.
        2 -> handleResult(value as UiState)
        3 -> {
            val result = value as UiState
            val vm = target as LoginViewModel
            vm.reduce(StateUpdater(result, 4))
        }
        4 -> {
            val result = value as UiState
            when (result) {
                is LoadedResultState -> {
                    val data = unwrapValue(result) as Refusal
                    // Only a loaded Refusal whose resultCode is exactly MAINTENANCE invokes the
                    // callback with its URL; errors, empty results and other codes do nothing.
                    if (data.resultCode == "MAINTENANCE") {
                        val url = data.data.url
                        (target as TaggedFunction).invoke(url)
                    }
                }
                else -> { }
            }
        }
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
        7 -> {
            val result = value as UiState
            val vm = target as DisclaimerViewModel
            when (result) {
                is UiError -> {
                    vm.setState(ProviderFactory(result, 29))
                    vm.reduce(StateUpdater(result, 27))
                }
                EmptyResultState -> vm.reduce(MultiLambda(16))
                is LoadedResultState -> {
                    vm.setState(DispatchLambda(result, vm, 22))
                    vm.reduce(MultiLambda(17))
                }
            }
        }
        8 -> {
            val result = value as UiState
            val vm = target as AlmeTroViewModel
            when (result) {
                is UiError -> {
                    vm.reduce(StateUpdater(result, 28))
                    vm.setState(ViewModelFactory(result, 0))
                }
                EmptyResultState -> vm.reduce(MultiLambda(27))
                is LoadedResultState -> {
                    vm.reduce(StateUpdater(result, 29))
                    val countdown = vm.countdown
                    val scope = vm.viewModelScope
                    // Arms the countdown at 60 before the loop starts, and keeps the launched Job
                    // in secondary so the countdown object holds both its value and its running
                    // loop. primary must be a MutableIntState or the cast fails.
                    countdown.flag = true
                    (countdown.primary as MutableIntState).intValue = 60
                    countdown.secondary = scope.launch {
                        countdownLoop(countdown)
                    }
                }
            }
        }
        9 -> {
            val result = value as UiState
            val vm = target as ThirdAppViewModel
            vm.reduce(app.navigation2.StateUpdater(result, 0))
        }
        10 -> {
            val result = value as UiState
            val vm = target as OrderRulesViewModel
            when (result) {
                is LoadedResultState -> vm.reduce(app.navigation2.StateUpdater(result, 1))
                else -> vm.reduce(app.navigation2.StateUpdater(result, 2))
            }
        }
        12 -> {
            val result = value as UiState
            val vm = target as AuthLoginViewModel
            when (result) {
                is UiError -> {
                    vm.setState(ViewModelFactory(result, 7))
                    vm.reduce(app.navigation2.StateUpdater(result, 7))
                }
                EmptyResultState -> vm.reduce(UiStateMapper(17))
                is LoadedResultState -> {
                    // Reads result.data directly, where other branches go through unwrapValue.
                    val opts = result.data as VersionOptions
                    val threePotZero = opts.threePotZero
                    val fourPotZero = opts.fourPotZero
                    // With both options present, state is updated at once. With exactly one, a
                    // login request is launched using it. With neither, nothing happens.
                    if (threePotZero == null || fourPotZero == null) {
                        // Prefers fourPotZero: if threePotZero is A and fourPotZero is null,
                        // option is A; if only fourPotZero is B, option is B.
                        val option = fourPotZero ?: threePotZero
                        if (option != null) {
                            vm.viewModelScope.launch {
                                vm.LoginRequestJob(option, opts)
                            }
                        }
                    } else {
                        vm.setState(app.auth.ProviderFactory(opts, 0))
                        vm.reduce(UiStateMapper(18))
                    }
                }
            }
        }
        18 -> {
            val result = value as UiState
            val vm = target as companylogin.CompanyDomainViewModel
            when (result) {
                is UiError -> {
                    vm.reduce(app.navigation2.StateUpdater(result, 17))
                    vm.setState(ViewModelFactory(result, 19))
                }
                EmptyResultState -> vm.reduce(StateMapper(24))
                is LoadedResultState -> {
                    vm.reduce(StateMapper(25))
                    vm.setState(ViewModelFactory(result, 20))
                }
            }
        }
        19 -> {
            val result = value as UiState
            val vm = target as SocketManager
            when (result) {
                is UiError -> {
                    // Disconnects an open socket before the URL changes, so the new message loop
                    // does not run beside the old connection.
                    if (vm.isConnected()) {
                        vm.disconnect(true)
                    }
                    // On error the socket falls back to a fixed endpoint, chosen between two by
                    // ApiConfig.useSandbox.
                    val defaultUrl = if (ApiConfig.useSandbox) "wss://conns.sandbox.service.example:8008/sub" else "wss://conns.service.example:8008/sub"
                    // The comparison is case-sensitive, so a URL ending in /sub is kept and one
                    // ending in /SUB gets /sub added. Both fixed endpoints already end in /sub and
                    // pass unchanged.
                    val newUrl = if (defaultUrl.endsWith("/sub", false)) defaultUrl else "$defaultUrl/sub"
                    vm.url = newUrl
                    // The fallback path listens through ConnectStateLogger, while the loaded path
                    // below uses ConnectStateTracker.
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
                    // A loaded URL such as base/ws becomes base/ws/sub; base/sub stays as it is.
                    val newUrl = if (url.endsWith("/sub", false)) url else "$url/sub"
                    vm.url = newUrl
                    val listener = SocketListener(ConnectStateTracker(2, null))
                    vm.viewModelScope.launch {
                        messageLoop(vm, listener)
                    }
                }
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
        // Takes the else branch of handleResult, where the target is a SessionViewModel.
        21 -> handleResult(value as UiState)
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
                    // Error branches are checked in order: the 20203 code first, then a
                    // sandbox-only match on one fixed message text, then a general fallback.
                    if (isErrorCode20203(result)) {
                        vm.setState(ViewModelFactory(result, 26))
                    } else {
                        // The text comparison runs only when ApiConfig.useSandbox is true, and it
                        // needs an exact, case-sensitive match of the whole message.
                        if (ApiConfig.useSandbox && result.messageOrEmpty().equals("\u9a8c\u8bc1\u7801\u53d1\u9001\u8fbe\u5230\u9650\u989d\uff0c\u8bf7\u5c1d\u8bd5\u5176\u4ed6\u767b\u5f55\u65b9\u5f0f")) {
                            vm.setState(ViewModelFactory(result, 27))
                        } else {
                            vm.setState(ViewModelFactory(result, 28))
                        }
                    }
                }
                EmptyResultState -> vm.reduce(app.navigation2.StateUpdater(result, 26))
            }
        }
        23 -> {
            val result = value as UiState
            val vm = target as AddMealplanInMealGroupViewModel
            vm.reduce(StateReducer(result, 19))
        }
        24 -> {
            val result = value as SheetValue
            // Only the Hidden sheet value clears the state to null; Expanded and PartiallyExpanded
            // leave it as it is.
            if (result == SheetValue.Hidden) {
                (target as MutableState<Any?>).value = null
            }
        }
        26 -> {
            // The callback runs for each true value, so repeated true emissions invoke it
            // repeatedly; false is ignored.
            val result = value as java.lang.Boolean
            if (result.booleanValue()) {
                (target as Function0<*>).invoke()
            }
        }
        27 -> {
            val result = value as UiState
            val vm = target as MapListViewModel
            vm.reduce(app.mealplan.StateReducer(result, 9))
        }
        28 -> {
            val result = value as UiState
            val vm = target as OrderDetailViewModel
            vm.reduce(app.mealplan.StateReducer(result, 10))
        }
        else -> {
            // Catch-all for every kind not listed above, which therefore must be created with an
            // AboutViewModel target.
            val result = value as UiState
            val vm = target as AboutViewModel
            vm.reduce(app.mealplan.StateReducer(result, 18))
        }
    } }





    /**
     * Must be called only from emit, because it branches on this collector's kind again: kind 2
     * handles face-add results and every other kind, in practice 21, handles session results.
     */
    suspend fun handleResult(result: UiState) {
        when (kind) {
            2 -> {
                val vm = target as AddFaceViewModel
                val isShowing = vm.showing
                // Every result is reduced first, and the showing state is read before that; only
                // errors go on to the steps below.
                vm.reduce(StateUpdater(result, 2))
                if (result !is UiError) return
                // Silent errors just hide the indicator and skip both the error state and the
                // timed re-show.
                if (result.message.silent) {
                    isShowing.value = false
                    return
                }
                isShowing.value = false
                // A missing error code is treated as 0 before the lookup.
                val code = result.message.code ?: 0
                // The extra error state is set only when the code does not map to a known enum
                // value; known codes get just the reduce above.
                if (!isKnownEnumValue(ErrorCodeLookup.fromCode(code))) {
                    vm.setState(ProviderFactory(result, 1))
                }
                val delayDuration = 2.seconds
                // Suspends this emit for two seconds, and flow collection is sequential, so the
                // next upstream value waits until showing is set back to true.
                delay(delayDuration)
                isShowing.value = true
            }
            else -> {
                val lambda = target as SessionViewModel
                when (result) {
                    is LoadedResultState -> {
                        lambda.setState(ViewModelFactory(result, 25))
                        lambda.reduce(StateTransformer(17))
                    }
                    EmptyResultState -> lambda.reduce(StateTransformer(18))
                    is UiError -> lambda.reduce(StateTransformer(19))
                }
            }
        }
    }
}
