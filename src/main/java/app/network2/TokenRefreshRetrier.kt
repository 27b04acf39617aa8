/*
 * Wraps a suspending request that returns the SDK's raw result, converting success through
 * CoResult.transform and turning thrown exceptions into CoResult.Error values with numeric codes.
 * Timeouts and generic failures get codes that depend on RequestType, while host and SSL failures
 * have fixed codes. Coroutine cancellations are rethrown rather than mapped. An expired token
 * calls the caller's refresh and reruns the request once, and the companion functions are static
 * forms that all forward to runRequest on a given executor.
 */
package app.network2

import app.ui5.ErrorDetails
import com.lorrara.checkout.android.model.CoResult
import com.lorrara.checkout.android.model.Result as RawResult
import com.lorrara.checkout.core.android.log.SdkLog
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Implementers inherit runRequest as a default method, so any repository implementing this can
 * call it on itself.
 */
interface TokenRefreshRetrier {
    // runs the request and maps failures to error results; an expired token is refreshed once per attempt
    suspend fun <T> runRequest(
        type: RequestType = RequestType.PAY,
        refresh: suspend () -> Boolean = { false },
        request: suspend () -> RawResult<T>
    ): CoResult<T> {
        try {
            SdkLog.trace()
            val response = request()
            SdkLog.trace()
            // Failures inside transform are handled by the same catch clauses as failures from the
            // request.
            val result = CoResult.transform(response)
            SdkLog.trace()
            return result
        } catch (e: HttpRequestTimeoutException) {
            SdkLog.logException(e)
            // Example: a RECHARGE timeout gives 30011, REFUND gives 30016 and PAY or any other
            // type gives 30000.
            val code = when (type) {
                RequestType.RECHARGE -> 30011
                RequestType.REFUND -> 30016
                else -> 30000
            }
            return ApiError(code, 4, e.describe())
        } catch (e: TimeoutCancellationException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: TokenExpiredException) {
            SdkLog.logInfo(SdkLog.defaultTag(), "TokenExpiredException: ${e.message}")
            // refresh runs outside the try, so an exception it throws propagates to the caller
            // instead of becoming an error result.
            val refreshed = refresh()
            if (!refreshed) {
                SdkLog.logMessage("Token refresh failed, return CoResult.Error")
                return ApiError(10000, 12, null)
            }
            // The rerun passes a refresh that returns false, so a second expiry yields error 10000
            // and no further refresh.
            return runRequest(type, { false }, request)
        } catch (e: UnknownHostException) {
            SdkLog.logException(e)
            return ApiError(30008, 4, e.describe())
        } catch (e: SSLException) {
            return ApiError(30009, 4, e.describe())
        } catch (e: Exception) {
            SdkLog.logException(e)
            val code = when (type) {
                RequestType.RECHARGE -> 30012
                RequestType.REFUND -> 30017
                else -> 30001
            }
            return ApiError(code, 4, e.describe())
        }
    }

    // The callers' static forms: the executor is the repository the request runs on.
    companion object {
        suspend fun <T> runRequest(
            executor: TokenRefreshRetrier,
            requestType: RequestType = RequestType.PAY,
            refresh: suspend () -> Boolean = { false },
            cont: suspend () -> RawResult<T>
        ): CoResult<T> = executor.runRequest(requestType, refresh, cont)

        suspend fun <T> runWithTokenRetry(
            executor: TokenRefreshRetrier,
            requestType: RequestType = RequestType.PAY,
            afterFailure: suspend () -> Boolean = { false },
            requestBlock: suspend () -> RawResult<T>
        ): CoResult<T> = executor.runRequest(requestType, afterFailure, requestBlock)

        /**
         * No refresh is given, so the default returns false and an expired token yields error
         * 10000 at once.
         */
        suspend fun <T> sendWithRetry(
            executor: TokenRefreshRetrier,
            requestType: RequestType,
            request: suspend () -> RawResult<T>
        ): CoResult<T> = executor.runRequest(requestType, request = request)

        suspend fun <T> refreshTokenAndRetry(
            executor: TokenRefreshRetrier,
            requestType: RequestType = RequestType.PAY,
            retryCont: suspend () -> Boolean,
            cont: suspend () -> RawResult<T>
        ): CoResult<T> = executor.runRequest(requestType, retryCont, cont)
    }
}

// A failure result: the message is left empty so that errorMsg gives the code's error text.
private fun ApiError(code: Int, kind: Int, cause: String?): CoResult<Nothing> =
    CoResult.Error(code, "", cause = cause ?: "")

/**
 * Turns any throwable into the cause text stored on the error result.
 */
private fun Throwable.describe(): String = ErrorDetails.fromThrowable(this)
