package app.interceptor

import com.lorrara.checkout.core.android.log.SdkLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The checkout SDK's first OkHttp step (kind 0): the request goes out as the Ktor client built it
 * (its headers come from DefaultRequest); a request that fails to reach the server is logged with
 * its URL before the error goes on. (Guess: the callers name only the class and the kind.)
 */
class RequestInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: java.io.IOException) {
            SdkLog.logInfo("OkHttp", "request failed: ${request.url} (${e.message})")
            throw e
        }
    }
}
