/*
 * Turns Apollo GraphQL responses into screen states and forwards them to `delegate`. Data from a
 * response without errors goes through `mapper` into `LoadedResultState`. An error response
 * becomes a `UiError` wrapping a `UiMessage`. `kind` picks how the error is read: 0 reads the
 * `"originalError"`/`"remote"` or `"exception"` extension maps, and any other value first reports
 * a transport exception as a network error and then uses `"surcharge"` or the error message. Both
 * branches log GraphQL errors unless the operation name is in `PRE_AUTH_METHODS`.
 */
package app.auth4

import app.ui6.LanguageStore
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

class ErrorMapper<T: Operation.Data, R> (
    @JvmField val delegate: FlowCollector<UiState>,
    @JvmField val mapper: (T?) -> R?,
    @JvmField val kind: Int
) : FlowCollector<ApolloResponse<T>> {

    override suspend fun emit(response: ApolloResponse<T>) {
        when (kind) {
            0 -> {
                // A response without errors counts as success even when `data` is null, and
                // `mapper` then receives null.
                if (!response.hasErrors()) {
                    delegate.emit(LoadedResultState(mapper.invoke(response.data)))
                    return
                }
                val operationDefinition = response.operation

                // 错误存储
                if (!PRE_AUTH_METHODS.contains(operationDefinition.name())) {
                    val requestId = response.getRequestId()
                    val params = hashMapOf(
                        "operationName" to operationDefinition.name(),
                        "operation" to operationDefinition.toString(),
                        "errors" to response.errors.toString()
                    )
                    // The global params are merged last, so a global key named like an operation
                    // entry replaces it.
                    params.putAll(LogUtils.getGlobalParams() as Map<String, String>)
                    LogUtils.log("error", "responseError", requestId, null, params)
                }
                // Only the first GraphQL error shapes the message; the rest appear only in the
                // log.
                val error = response.errors!![0]
                val extensions = error.extensions
                // `"originalError"` wins over `"remote"`; either must be a map for the branch
                // below that reads status codes.
                val extension =
                    (extensions?.get("originalError") ?: extensions?.get("remote")) as Map<*, *>?
                val value = if (extension == null) {
                    try {
                        val exception = extensions?.get("exception") as Map<*, *>
                        val details = (exception["details"] as String?) ?: ""
                        // Non-empty details win; otherwise the extension's `"code"` string becomes
                        // the message, e.g. details "" and code "FORBIDDEN" gives text
                        // "FORBIDDEN".
                        val message = if (details.isEmpty()) extensions!!["code"] as String? else details
                        val code = exception["code"] as Int
                        UiError(UiMessage(message, code))
                    } catch (e: NullPointerException) {
                        // This fallback gives code -1 and uses the error's own message, or the
                        // `"code"` extension when that message is empty.
                        val message = response.errors!![0].message
                        UiError(
                            UiMessage(
                                if (message.isEmpty()) extensions?.get("code") as String? else message,
                                code = -1
                            )
                        )
                    }
                } else {
                    var code = response.getStatusCode()
                    // A status code of -10000 is replaced by `getErrorCode()`.
                    if (code == -10000) {
                        code = response.getErrorCode()
                    }
                    // The text is looked up as `"message"`, then `"msg"`, then the top-level
                    // `"originalMsg"`; if all are empty, the text is "".
                    var message = (extension["message"] as String?) ?: ""
                    if (message.isEmpty()) {
                        message = (extension["msg"] as String?) ?: ""
                        if (message.isEmpty()) {
                            message = (extensions?.get("originalMsg") as String?) ?: ""
                        }
                    }
                    UiError(UiMessage(message, code))
                }
                delegate.emit(value)
            }
            else -> {
                // A transport exception goes first: it is logged with its stack trace as
                // `"localError"` and shown as a network error with no code, in Chinese when
                // `LanguageStore.language` is `"zh"` and in English otherwise.
                val exception = response.exception
                if (exception != null) {
                    LogUtils.log("error", "localError", null, LogUtils.stackTraceToString(exception), null)
                    val errorMessage = if (LanguageStore.language == "zh") {
                        "网络异常，请稍后重试(82391)"
                    } else {
                        "Network error, please try again later.(82391)"
                    }
                    delegate.emit(UiError(UiMessage(errorMessage, isNetworkError = true)))
                    return
                }
                if (!response.hasErrors()) {
                    delegate.emit(LoadedResultState(mapper.invoke(response.data)))
                    return
                }
                val operationDefinition = response.operation

                // 错误存储
                if (!PRE_AUTH_METHODS.contains(operationDefinition.name())) {
                    val requestId = response.getRequestId()
                    val params = hashMapOf(
                        "operationName" to operationDefinition.name(),
                        "operation" to operationDefinition.toString(),
                        "errors" to response.errors.toString()
                    )
                    params.putAll(LogUtils.getGlobalParams() as Map<String, String>)
                    LogUtils.log("error", "responseError", requestId, null, params)
                }
                val error = response.errors!!.first()
                // A `"surcharge"` string extension replaces the error message; the code falls back
                // to -1 unless `"code"` is an `Int`.
                val errorMessage = (error.extensions?.get("surcharge") as? String) ?: error.message

                val value = UiError(
                    UiMessage(
                        text = errorMessage,
                        code = error.extensions?.get("code") as? Int ?: -1
                    )
                )
                delegate.emit(value)
            }
        }
    }
}
