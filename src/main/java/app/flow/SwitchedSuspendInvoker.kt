/*
 * Adapts values from an upstream flow before passing them to a wrapped collector, with the integer
 * kind fixed at construction choosing the adaptation. Each emit casts the value to the type its
 * kind expects, then filters it, maps it or rethrows from it. Kinds 2 and 3 both turn a UiState
 * into an AllNotificationSetting, and kinds 13 and 14 both turn a measurement into a Size2. Any
 * kind with no branch of its own treats the value as a Map.
 */
package app.flow

import codec.HeaderCodec
import com.google.gson.reflect.TypeToken
import com.lorrara.android.common.beans.LongConnectionWrapper
import geometry.Offset
import interceptor.RequestInterceptor
import app.settings.GsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import layout.PackedValue
import app.order.model.AccountInfo
import app.order.model.AllNotificationSetting
import app.order.model.NotificationSetting
import option.RequestOption
import paging.PagingBinding
import paging.PagingOwner
import request.ApiRequest
import request.RequestContext
import app.size.MaxSizeKey
import app.size.OriginalSize
import app.size.Size2
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiMessage
import app.auth4.UiState
import state.asApiResult
import state.unwrapValue
import store.DataEmpty
import store.DataError
import store.DataNone
import store.DataResult
import store.DataValue
import app.cart.detail.LogModeUtils
import kotlin.math.roundToInt

// 按 kind 分派的 FlowCollector：每种 kind 先对值做一种转换或过滤，再交给 delegate。
class SwitchedSuspendInvoker(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Always selects kind 4, so collectors built this way extend the request context.
     */
    constructor(delegate: FlowCollector<Any?>, interceptor: RequestInterceptor) : this(delegate, 4)

    /**
     * Needed for the unchecked Flow<Any?> cast in kind 9; the casts in every branch throw
     * ClassCastException if the value has the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Drops nulls; every other value is forwarded unchanged.
            0 -> if (value != null) delegate.emit(value)

            // Forwards the Boolean from LogModeUtils.isUserOnlyLogging, so false is emitted too.
            5, 1 -> delegate.emit(LogModeUtils.isUserOnlyLogging(value as AccountInfo))
            // Forwards only true; false is dropped, and a null value fails the cast.
            6, 7, 8 -> if (value as Boolean) delegate.emit(value)

            4 -> {
                // The builder takes the request's fields, and its context gains RequestOption(0)
                // before a new request is built and emitted.
                val builder = (value as ApiRequest).newBuilder()
                builder.context = (builder.context as RequestContext).plus(RequestOption(0))
                delegate.emit(builder.build())
            }

            // Emits the pair's second element, or nothing when it is null.
            10 -> (value as Pair<*, *>).second?.let { delegate.emit(it) }

            12 -> {
                val wrapper = value as LongConnectionWrapper
                // Only code 0 counts as success and carries data.server; any other code becomes a
                // UiError with the wrapper's message.
                val state = if (wrapper.code == 0) {
                    LoadedResultState(wrapper.data.server)
                } else {
                    UiError(UiMessage(wrapper.msg))
                }
                delegate.emit(state)
            }
            11 -> {
                // 解码后解析为 AccountInfo，失败时发出 null
                val defaultValue = (value as String).let { p: String ->
                    try {
                        GsonUtils.gson.fromJson(HeaderCodec.decode(p), TypeToken.get(AccountInfo::class.java))
                    } catch (e: Exception) {
                        null
                    }
                }
                // The decode-or-null result is always emitted, so downstream sees null on bad
                // input, unlike kind 0.
                delegate.emit(defaultValue)
            }
            9 -> {
                val data = value as PagingOwner
                // The hooks run on each collection of the wrapped flow: notifyStart before the
                // first item and notifyCompletion when collection ends, including on failure or
                // cancellation.
                val flow = (data.eventCache.downstream as Flow<Any?>)
                    .onStart { data.notifyStart() }
                    .onCompletion { data.notifyCompletion() }
                val binding = data.binding
                delegate.emit(
                    PagingBinding(
                        flow,
                        binding.uiReceiver, binding.hintReceiver
                    ) { data.lastEvent() })
            }
            3 -> {
                val state = value as UiState<*>
                // Empty passes through and errors go through asApiResult. Any other state must
                // unwrap to a NotificationSetting, which fills only the client field; kind 2 below
                // fills the user field instead.
                val setting =
                    if (state is EmptyResultState) EmptyResultState
                    else if (state is UiError) asApiResult(state)
                    else LoadedResultState(
                        (unwrapValue(state) as NotificationSetting).let { d: NotificationSetting ->
                            AllNotificationSetting(clientNotificationSetting = d)
                        })
                delegate.emit(setting)
            }
            2 -> {
                val state = value as UiState<*>
                delegate.emit(
                    if (state is EmptyResultState) EmptyResultState
                    else if (state is UiError) asApiResult(state)
                    else LoadedResultState(
                        (unwrapValue(state) as NotificationSetting).let { d: NotificationSetting ->
                            AllNotificationSetting(userNotificationSetting = d)
                        })
                )
            }

            13 -> {
                val offset = value as Offset
                var size: Size2? = null
                // 未指定尺寸的打包值
                if (offset.packedValue == 9205357640488583168L) {
                    size = Size2.ORIGINAL
                } else if (offset.width >= 0.5 && offset.height >= 0.5) {
                    val width = offset.width
                    // A finite width is rounded, so 12.5 gives 13. Infinity passes the 0.5 check
                    // and becomes UNDEFINED.
                    val left = if (!width.isInfinite() && !width.isNaN()) {
                        MaxSizeKey(offset.width.roundToInt())
                    } else {
                        OriginalSize.UNDEFINED
                    }
                    val height = offset.height
                    val right = if (!height.isInfinite() && !height.isNaN()) {
                        MaxSizeKey(offset.height.roundToInt())
                    } else {
                        OriginalSize.UNDEFINED
                    }
                    size = Size2(left, right)
                }
                if (size != null) delegate.emit(size)
            }
            14 -> {
                val constraints = value as PackedValue
                var size: Size2? = null
                // Zero constraints emit nothing; otherwise an axis without a bound becomes
                // UNDEFINED.
                if (!constraints.isZero) {
                    val left = if (constraints.hasWidth) {
                        MaxSizeKey(constraints.width)
                    } else {
                        OriginalSize.UNDEFINED
                    }
                    val right = if (constraints.hasHeight) {
                        MaxSizeKey(constraints.height)
                    } else {
                        OriginalSize.UNDEFINED
                    }
                    size = Size2(left, right)
                }
                if (size != null) delegate.emit(size)
            }
            15 -> {
                val result = value as DataResult
                // Only DataValue reaches the collector; an error is rethrown, and empty or none
                // throws IllegalStateException.
                when (result) {
                    is DataError -> throw result.error
                    is DataEmpty, is DataNone ->
                        throw (IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"))

                    is DataValue -> {
                        delegate.emit(result.value)
                    }

                    else -> throw (NoWhenBranchMatchedException())
                }
            }

            else -> {
                // Any kind without its own branch lands here and must carry a Map; empty maps are
                // dropped.
                val map = value as Map<*, *>
                if (!map.isEmpty())
                    delegate.emit(value)
            }
        }
    }
}
