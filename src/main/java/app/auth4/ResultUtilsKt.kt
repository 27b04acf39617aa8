@file:JvmName("ResultUtilsKt")

package app.auth4

import app.flow.Flow3
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.network.http.HttpInfo
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

val EMPTY_RESULT = LoadedResultState("")
val TRUE_RESULT = LoadedResultState(true)

val PRE_AUTH_METHODS = listOf("LoginByAuthWay", "VerifyDomain", "InitDeviceAppV1")

val UiError.isTokenExpired: Boolean
    get() = this.message.code == 600000

val UiError.isErrorCode20203: Boolean
    get() = this.message.code == 20203

fun Flow<*>.asRetryingFlow(
    showLoading: Boolean = true,
    transform: (Any) -> Any? = { it }
): Flow3<UiState> = asRetryingFlow(showLoading, transform, 0)

/** The auth callers' form, naming the transform mapper; loading is shown. */
fun Flow<*>.asRetryingFlow(mapper: (Any) -> Any?): Flow3<UiState> = asRetryingFlow(true, mapper)

/** As asRetryingFlow, with mode choosing how ErrorMapper reads the responses. */
fun Flow<*>.asRetryingFlow(
    showLoading: Boolean,
    transform: (Any) -> Any?,
    mode: Int
): Flow3<UiState> {
    // Loading is emitted before any mapped result, and only when showLoading is true.
    val baseFlow = Flow3({ collector ->
        if (showLoading) {
            collector.emit(LoadingState)
        }
    }, mapResultState(this, transform, mode))
    // Errors are handled in mode 0, so they are logged and shown as the localized network message.
    return Flow3(baseFlow) { collector, cause ->
        errorEmitter(0, collector, cause)
    }
}

/** The two steps of asRetryingFlow apart: mapResult maps each response, mapOptional adds loading and the error handling. */
fun Flow<*>.mapResult(transform: (Any) -> Any?): Flow<UiState> = mapResultState(this, transform, 0)

fun Flow<UiState>.mapOptional(showLoading: Boolean): Flow3<UiState> {
    val baseFlow = Flow3({ collector ->
        if (showLoading) {
            collector.emit(LoadingState)
        }
    }, this)
    return Flow3(baseFlow) { collector, cause ->
        errorEmitter(0, collector, cause)
    }
}

/** asRetryingFlow with loading shown and the given data mapper. */
fun Flow<*>.asUiState(mapper: (Any) -> Any?): Flow3<UiState> = asRetryingFlow(true, mapper)

/** The launch and meal plan loaders' name for asRetryingFlow with its defaults. */
fun Flow<*>.retryingFlow(): Flow3<UiState> = asRetryingFlow()

/** The login and meal subscription callers' name for asRetryingFlow (the latter in its compiled form). */
fun Flow<*>.asResultFlow(mapper: (Any) -> Any?): Flow3<UiState> = asRetryingFlow(true, mapper)

fun asResultFlow(flow: Flow<*>, showLoading: Boolean, transform: (Any) -> Any?, mode: Int): Flow3<UiState> =
    flow.asRetryingFlow(showLoading, transform, mode)

/**
 * Throws ClassCastException for any state other than LoadedResultState; valueOrNull returns null
 * instead.
 */
fun UiState.unwrapValue(): Any? = (this as LoadedResultState).value

/** The loader collectors' names for unwrapValue, as an extension and as a plain function. */
fun UiState.getData(): Any? = unwrapValue()

@JvmName("getDataOf")
fun getData(state: UiState): Any? = state.unwrapValue()

@JvmName("unwrapValueOf")
fun unwrapValue(state: UiState): Any? = state.unwrapValue()

fun UiState.valueOrNull(): Any? = (this as? LoadedResultState)?.value

fun UiState.asApiResult(): UiError = this as UiError

/**
 * Throws for non-UiError states because of asApiResult; only a null text becomes "".
 */
fun UiState.messageOrEmpty(): String = this.asApiResult().message.text ?: ""

/**
 * Header names are matched case-insensitively; gives "" when no headers context or header exists.
 */
@JvmName("requestId")
fun ApolloResponse<*>.getRequestId(): String =
    this.executionContext[HttpInfo]?.headers
        ?.find { it.name.equals("x-request-id", ignoreCase = true) }
        ?.value ?: ""

// -10_000 is returned when the response carries no usable status code
fun ApolloResponse<*>.getStatusCode(): Int {
    // Only the first error's originalError statusCode is read; a non-Int value also gives -10_000.
    return if (this.hasErrors()) {
        (this.errors?.get(0)?.extensions?.get("originalError") as Map<*, *>?)?.get("statusCode") as? Int ?: -10_000
    } else {
        -10_000
    }
}

fun ApolloResponse<*>.getErrorCode(): Int {
    return if (this.errors.isNullOrEmpty()) {
        -10_000
    } else {
        this.errors!![0].extensions?.get("code") as? Int ?: -10_000
    }
}

fun ApolloResponse<*>.isAuthError(): Boolean {
    // A missing status code (-10_000) is in neither list, so it is never an auth or login error.
    return getStatusCode() in intArrayOf(20024, 20022, 20023)
}

fun ApolloResponse<*>.isLoginError(): Boolean {
    return getStatusCode() in intArrayOf(20021, 401)
}

@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data> ApolloCall<D>.asMappedFlow(
    showLoading: Boolean = true,
    transform: (D) -> Any?
): Flow3<UiState> {
    // Uses mode 1 and adds no error handler, unlike asRetryingFlow.
    val baseFlow = mapResultState(toFlow(), transform as (Any) -> Any?, 1)
    return Flow3({ collector ->
        if (showLoading) {
            collector.emit(LoadingState)
        }
    }, baseFlow)
}

/** asMappedFlow with the mapper under the name the repositories pass it (loading shown). */
fun <D : Operation.Data> ApolloCall<D>.asMappedFlow(mapper: (D) -> Any?): Flow3<UiState> = asMappedFlow(true, mapper)

/** A flow of answers as states, each loaded value what [mapper] makes of the answer's data (asRetryingFlow, loading shown). */
fun Flow<*>.mapToResult(mapper: (Any) -> Any?): Flow3<UiState> = asRetryingFlow(true, mapper)

/** Whether the request failed with code 20203 (a code was sent already: the resend countdown still starts). */
fun isErrorCode20203(state: UiState): Boolean = state is UiError && state.message.code == 20203

/** asRetryingFlow in the call form some jobs use, with the flow as the first argument. */
@JvmName("asRetryingFlowOf")
fun asRetryingFlow(flow: Flow<*>, showLoading: Boolean, transform: (Any) -> Any?, mode: Int = 0): Flow3<UiState> =
    flow.asRetryingFlow(showLoading, transform, mode)
