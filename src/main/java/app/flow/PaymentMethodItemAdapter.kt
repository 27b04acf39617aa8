/*
 * Implements one FlowCollector whose emit switches on an integer kind, so a single class serves as
 * several flow operators (drop-while, running reduce, accumulate, context switching, a counted
 * emit) and as handlers for API results, back gestures, visibility flags and Preferences reads.
 * Each secondary constructor fixes the kind and stores its arguments in the three untyped slots
 * first, second and third. Emit casts those slots back to the types its branch for that kind
 * expects. The primary constructor accepts any kind and is the only way to create kinds without a
 * dedicated constructor, such as 1, 3, 4 or 10 through 15. Kinds 3 and 13, and any kind emit does
 * not list, go through handleResult, and kind 14 goes through updateNearestAnchor.
 */
package app.flow

import android.content.Context
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.material.SwipeableState
import androidx.compose.material.getOffset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableState
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.NULL
import auth.AuthSource
import app.errors.BaseViewModel
import binding.BindViewModel
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInfo
import com.lorrara.android.ai.code.ErrorCode
import com.lorrara.android.common.utils.EventLogger
import com.lorrara.android.data.model.OAuthToken
import config.ApiVersion
import device.DeviceViewModel
import effect.ItemEffect
import flag.LoadingFlag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import login.AuthResultAction
import login.LoginViewModel
import message.ErrorEffect
import model.AppConfig
import model.DishItem
import model.LoginType
import model.SelectionItem
import model.StateUpdate
import network.ApiFailure
import network.ApiLoading
import network.ApiResult
import network.ApiSuccess
import network.errorMessage
import network.putString
import network.requireData
import page.PageHandle
import reducer.RestaurantUpdate
import restaurant.RestaurantViewModel
import restaurant.ResultEffect
import signin.EmailSignInTask
import signin.SignInCompleteTask
import signin.SignInViewModel
import state.StateChange
import task.ViewModelAction
import transport.HttpTransport
import web.openAuthPage
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Flow collector shared by several flow operators and result handlers; [kind] selects the behaviour
 * and [first], [second] and [third] hold the values that behaviour works with.
 */
@Suppress("UNCHECKED_CAST")
class PaymentMethodItemAdapter : FlowCollector<Any?> {
    /**
     * Selects the branch taken in emit and handleResult; it is final, so one instance keeps one
     * behaviour for its whole life.
     */
    @JvmField
    val kind: Int
    /**
     * The meaning and expected type of the three slots depend on kind, and the same role can sit
     * in different slots: the selection item is second for kind 5 but third for kind 12.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    private var millisStart: Long = 0L

    /**
     * Nothing checks the slot types here, so a value of the wrong type for the chosen kind only
     * fails at its cast when emit runs.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds kind 8, which rewrites each Apollo response to carry the request's UUID and, when an
     * HTTP response exists, timing and status data; millisStart becomes the start of the recorded
     * interval.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        transport: HttpTransport,
        request: ApolloRequest<*>,
        httpResponse: HttpResponse?,
        millisStart: Long
    ) {
        this.kind = 8
        this.millisStart = millisStart
        this.second = downstream
        this.first = request
        this.third = httpResponse
    }

    /**
     * Builds kind 9, which maps each Preferences snapshot to the string stored under key, or to
     * defaultValue when the key is absent.
     */
    constructor(downstream: FlowCollector<Any?>, key: Preferences.Key<String>, defaultValue: String) {
        this.kind = 9
        this.second = downstream
        this.first = key
        this.third = defaultValue
    }

    /**
     * Builds kind 5 for bind results; onNotBound runs when the call succeeds with false.
     */
    constructor(viewModel: BindViewModel, onNotBound: suspend () -> Unit, item: SelectionItem) {
        this.kind = 5
        this.first = viewModel
        this.third = onNotBound
        this.second = item
    }

    /**
     * Builds kind 0, a drop-while: predicate is consulted only while matched is false, so a
     * matched that is already true lets every value through.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        this.kind = 0
        this.first = matched
        this.second = downstream
        this.third = predicate
    }

    /**
     * Builds kind 7, which folds each value into accumulator with operation and emits the running
     * result.
     */
    constructor(accumulator: Ref.ObjectRef<Any?>, operation: AccumulateOperation, downstream: FlowCollector<Any?>) {
        this.kind = 7
        this.first = accumulator
        this.third = operation
        this.second = downstream
    }

    /**
     * Builds kind 6, a running reduce: accumulator must hold the NULL marker before the first
     * value so that value becomes the seed.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) {
        this.kind = 6
        this.first = accumulator
        this.third = operation
        this.second = downstream
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        this.kind = 2
        this.first = emitContext
        // Computed once here, so each emit reuses it instead of recomputing it from emitContext.
        this.second = threadContextElements(emitContext)
        // Wrapping downstream.emit in a lambda gives withContextUndispatched the suspend block it
        // runs for every value.
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.third = emitRef
    }

    /**
     * Reacts to one ApiResult for the login case (kind 3), the sign-in case (kind 13) or the
     * device case (every other kind).
     */
    suspend fun handleResult(result: ApiResult) {
        when (kind) {
            3 -> {
                // The error code and message reported on failure come from this fixed slot; the
                // failure's own error is not read.
                val errorCode = second as ErrorCode
                val viewModel = first as LoginViewModel
                when (result) {
                    is ApiFailure -> viewModel.onLoginError(errorCode.code, errorCode.msg)
                    is ApiLoading -> Unit
                    is ApiSuccess -> {
                        val context = third as Context
                        // The auth URL is fetched only after a successful result, then passed with
                        // the view model callbacks to the auth page.
                        val authUrl = viewModel.sessionRepository.fetchAuthUrl()
                        openAuthPage(
                            context,
                            authUrl,
                            AuthSource.DEFAULT,
                            ViewModelAction(viewModel, null, 4),
                            AuthResultAction(viewModel, null)
                        )
                    }
                }
            }
            13 -> {
                val viewModel = first as SignInViewModel
                when (result) {
                    is ApiFailure -> {
                        // Failure and loading each set their state and return, so the completion
                        // task below is never reached for them.
                        viewModel.postEffect(ResultEffect(result, 6))
                        viewModel.setState(StateUpdate(4))
                        return
                    }
                    ApiLoading -> {
                        viewModel.setState(StateUpdate(5))
                        return
                    }
                    is ApiSuccess -> {
                        // A success under any config version other than FourDotZero is reported as
                        // a separate outcome, and the token is not used.
                        if ((second as AppConfig).version != ApiVersion.FourDotZero) {
                            viewModel.postEffect(ResultEffect(result, 7))
                            viewModel.setState(StateUpdate(6))
                            return
                        }
                        when (third as LoginType) {
                            // The phone token is taken straight from result.data, then control
                            // falls through to the completion task after the when.
                            LoginType.Phone -> viewModel.sessionRepository.saveToken(result.data as OAuthToken)
                            LoginType.Email -> {
                                // The email path hands the token to EmailSignInTask and returns,
                                // so SignInCompleteTask is launched only after a phone login.
                                val token = requireData(result) as OAuthToken
                                viewModel.viewModelScope.launch(block = EmailSignInTask(viewModel, token, null))
                                return
                            }
                        }
                    }
                }
                viewModel.viewModelScope.launch(block = SignInCompleteTask(viewModel, false, null))
            }
            else -> {
                // The id is saved and action runs both on success and on a failure carrying one
                // specific error code; loading and every other failure return without effect.
                val action = third as suspend () -> Unit
                val repository = (first as DeviceViewModel).deviceRepository
                val deviceId = second as String
                when (result) {
                    is ApiFailure -> {
                        val code = result.error.code
                        if (code == null || 510001 != code) {
                            return
                        }
                        putString(repository.store, "deviceId", deviceId)
                        action()
                        // Only this failure path logs, recording the device id and the result's
                        // error message after action has run.
                        EventLogger.log("error", "deviceError", deviceId, errorMessage(result), null)
                    }
                    ApiLoading -> return
                    is ApiSuccess -> {
                        putString(repository.store, "deviceId", deviceId)
                        action()
                    }
                }
            }
        }
    }

    /**
     * Animates the swipe state to the offset of the target value in first using the spec in third,
     * then settles currentValue on whichever anchor the animation actually reached.
     */
    suspend fun updateNearestAnchor(anchors: Map<Float, Any?>) {
        val state = second as SwipeableState<Any?>
        try {
            val targetOffset = anchors.getOffset(first)
            // A target with no anchor throws IllegalArgumentException here; the finally block
            // still runs and sets currentValue from the current offset.
            requireNotNull(targetOffset) { "The target value must have an associated anchor." }
            state.animateInternalToOffset(targetOffset, third as AnimationSpec<Float>)
        } finally {
            // The finally block also runs when the animation is cancelled or throws; example: with
            // anchors at 0 and 300, an end offset of 299.7 gives the value at 300, while 150
            // matches neither and keeps currentValue.
            val endOffset = state.absoluteOffset.floatValue
            // the anchor closest to where the animation ended, within half a pixel
            val endValue = anchors
                .filterKeys { anchorOffset -> abs(anchorOffset - endOffset) < 0.5f }
                .values.firstOrNull() ?: state.currentValue
            state.currentValue = endValue
        }
    }

    /**
     * Dispatches each value by kind; kinds 3 and 13 and any unlisted kind are handed to
     * handleResult, and kind 14 to updateNearestAnchor.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Example: with a predicate of value < 3 and the values 1, 2, 3, 1, the first two are
            // dropped, 3 sets matched, and 3 and 1 are emitted.
            0 -> {
                val matched = first as Ref.BooleanRef
                // Once matched is set, the predicate is never called again.
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((third as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                matched.element = true
                (second as FlowCollector<Any?>).emit(value)
            }
            1 -> {
                val downstream = second as FlowCollector<Any?>
                // The counter is incremented before the check; starting from 0, the first value
                // already reaches 1 and goes to emitAbort with third, while starting from -1 one
                // value is emitted plainly and the next goes to emitAbort.
                if (++(first as Ref.IntRef).element < 1) {
                    downstream.emit(value)
                } else {
                    downstream.emitAbort(value, third as Any)
                }
            }
            // Runs downstream's emit in the stored context without dispatching, reusing the
            // thread-context value computed in the constructor.
            2 -> withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
            3 -> handleResult(value as ApiResult)
            4 -> {
                val backEvent = value as BackEventCompat
                // Back-gesture progress is tracked only when the list in first has more than one
                // entry; otherwise the event is ignored and both states keep their values.
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as MutableFloatState).floatValue = backEvent.progress
                }
            }
            // On success, true confirms the item and resets the form, and false runs the callback
            // in third.
            5 -> {
                val result = value as ApiResult
                val viewModel = first as BindViewModel
                when (result) {
                    is ApiFailure -> {
                        viewModel.postEffect(ErrorEffect(result, 2))
                        viewModel.setState(StateChange(10))
                    }
                    ApiLoading -> Unit
                    is ApiSuccess -> {
                        if (requireData(result) as Boolean) {
                            viewModel.setState(StateChange(11))
                            val item = second as SelectionItem
                            viewModel.postEffect(ItemEffect(item, 2))
                            // Clearing the selected item and the input text after a successful
                            // bind leaves the form empty.
                            viewModel.selectedItem.value = null
                            viewModel.inputText.value = ""
                        } else {
                            (third as suspend () -> Unit)()
                        }
                    }
                }
            }
            6 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                // The NULL marker means no value has arrived yet; example: with addition and the
                // values 1, 2, 3, the accumulator becomes 1, then 3, then 6, and each is emitted.
                accumulator.element = if (accumulator.element === NULL) {
                    value
                } else {
                    (third as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                }
                (second as FlowCollector<Any?>).emit(accumulator.element)
            }
            7 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                // Unlike kind 6 there is no NULL check, so the first value is combined with
                // whatever the accumulator held before any value arrived.
                accumulator.element = (third as AccumulateOperation).accumulate(accumulator.element, value)
                (second as FlowCollector<Any?>).emit(accumulator.element)
            }
            8 -> {
                val downstream = second as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                // Every emitted response carries the UUID of the request in first, whatever the
                // response carried before.
                val requestUuid = (first as ApolloRequest<*>).requestUuid
                val httpResponse = third as HttpResponse?
                val builder = response.newBuilder()
                builder.requestUuid(requestUuid)
                if (httpResponse != null) {
                    // The end time is read when each response is emitted, so with several
                    // responses each HttpInfo spans from the same start to that response's
                    // arrival.
                    val millisEnd = System.currentTimeMillis()
                    builder.addExecutionContext(HttpInfo(millisStart, millisEnd, httpResponse.statusCode, httpResponse.headers))
                }
                downstream.emit(builder.build())
            }
            9 -> {
                val downstream = second as FlowCollector<Any?>
                val stored = (value as Preferences)[first as Preferences.Key<String>]
                // The Preferences lookup yields null for a missing key, and the default from third
                // is emitted instead; example: an empty Preferences snapshot emits defaultValue.
                downstream.emit(stored ?: third as String)
            }
            // Only success is handled; failure and loading leave state and the loading flag
            // unchanged.
            10 -> {
                val result = value as ApiResult
                val viewModel = first as RestaurantViewModel
                if (result is ApiSuccess) {
                    val dishes = requireData(result) as List<DishItem>
                    val restaurantId = second as String
                    // If the restaurant id in second isn't found, the state update is skipped, but
                    // the flag below can still be cleared.
                    val restaurant = viewModel.restaurantStore.findRestaurant(restaurantId)
                    if (restaurant != null) {
                        viewModel.setState(RestaurantUpdate(restaurant, dishes, 29))
                    }
                    // The loading flag in third is cleared only when none of the loaded dishes is
                    // selected; an empty list also clears it.
                    if (dishes.any { it.selected }) {
                        return
                    }
                    (third as LoadingFlag).active = false
                }
            }
            // True reads the current predicate from the state in third and applies it to the
            // transition's current and target states; false sets the flag without calling it.
            11 -> {
                val visible = value as Boolean
                val transition = second as Transition<Any?>
                (first as SnapshotMutableState<Boolean>).value = if (visible) {
                    (third as MutableState<(Any?, Any?) -> Boolean>).value(transition.currentState, transition.targetState)
                } else {
                    false
                }
            }
            // Like kind 5 but the callback sits in second and the item in third, and a failure
            // only posts an effect without changing state.
            12 -> {
                val result = value as ApiResult
                val viewModel: BaseViewModel = first as SignInViewModel
                when (result) {
                    is ApiFailure -> viewModel.postEffect(ResultEffect(result, 5))
                    ApiLoading -> Unit
                    is ApiSuccess -> {
                        if (requireData(result) as Boolean) {
                            val item = third as SelectionItem
                            viewModel.postEffect(ItemEffect(item, 4))
                        } else {
                            (second as suspend () -> Unit)()
                        }
                    }
                }
            }
            // Reaches handleResult's sign-in branch; every unlisted kind in the else below reaches
            // its device branch instead.
            13 -> handleResult(value as ApiResult)
            14 -> updateNearestAnchor(value as Map<Float, Any?>)
            // Calls the visible callback from second or the hidden callback from third, each read
            // from its state at emit time, so a replaced callback takes effect on the next value.
            15 -> {
                val visible = value as Boolean
                val handle = first as PageHandle
                if (visible) {
                    (second as MutableState<(PageHandle) -> Unit>).value(handle)
                } else {
                    (third as MutableState<(PageHandle) -> Unit>).value(handle)
                }
            }
            else -> handleResult(value as ApiResult)
        }
    }
}
