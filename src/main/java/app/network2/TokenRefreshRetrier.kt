package app.network2

import app.result.ApiError
import app.result.CoResult
import app.result.RawResult
import app.util.describe
import app.util.toApiResult
import com.lorrara.checkout.core.android.log.SdkLog
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

interface TokenRefreshRetrier {
    // runs the request and maps failures to error results; an expired token is refreshed once per attempt
    suspend fun runRequest(
        type: RequestType = RequestType.PAY,
        refresh: suspend () -> Boolean = { false },
        request: suspend () -> RawResult
    ): CoResult {
        try {
            SdkLog.trace()
            val response = request()
            SdkLog.trace()
            val result = response.toApiResult()
            SdkLog.trace()
            return result
        } catch (e: HttpRequestTimeoutException) {
            SdkLog.logException(e)
            // Timeouts and generic failures map to different codes per request type. PAY and any
            // other type share the defaults.
            val code = when (type) {
                RequestType.RECHARGE -> 30011
                RequestType.REFUND -> 30016
                else -> 30000
            }
            return ApiError(code, 4, e.describe())
        } catch (e: TimeoutCancellationException) {
            throw e
        } catch (e: TokenExpiredException) {
            SdkLog.logInfo(SdkLog.defaultTag(), "TokenExpiredException: ${e.message}")
            // The default refresh returns false, so without a refresher an expired token gives
            // error 10000. After a successful refresh the whole request is retried.
            val refreshed = refresh()
            if (!refreshed) {
                SdkLog.logMessage("Token refresh failed, return CoResult.Error")
                return ApiError(10000, 12, null)
            }
            return runRequest(type, refresh, request)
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
}
