package app.code

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.crypto.CacheInterceptor

import com.google.gson.GsonBuilder
import com.lorrara.android.ai.code.CodeError
import com.lorrara.android.ai.code.CodeResult
import com.lorrara.android.ai.code.CodeSuccess
import com.lorrara.android.ai.code.ErrorCode
import com.lorrara.android.ai.code.ServerEnvironment
import com.lorrara.android.ai.code.http.Rsp

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

class CodeClient(
    val headers: CodeHttpHeaders,
    private val environment: ServerEnvironment,
    private val clientConfigurer: ((OkHttpClient.Builder) -> Unit)?
) {

    /**
     * Only SANDBOX selects the sandbox host; every other environment uses the main host. The
     * trailing slash is required by Retrofit's baseUrl check.
     */
    private val baseUrl: HttpUrl = (
            if (environment == ServerEnvironment.SANDBOX) {
                "https://api-sandbox.example/v1/"
            } else {
                "https://api.example/v1/"
            }
        ).toHttpUrl()

    private val timeoutMillis = 60_000L

    /**
     * Built on first request. Logging stays BASIC in PROD and logs bodies elsewhere;
     * clientConfigurer runs last, so it can override the interceptors and timeout set here.
     */
    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.proxy(app.ui4.savedProxy())
        builder.addInterceptor(CacheInterceptor(this, 4))
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        logging.level = if (environment == ServerEnvironment.PROD) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(logging)
        builder.callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        clientConfigurer?.invoke(builder)
        builder.build()
    }

    // Builds the HTTP service and returns a proxy implementing CodeApi.
    private val apiService: CodeApi by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(CodeApi::class.java)
    }

    companion object {

        private val gson = GsonBuilder().create()

        /**
         * Checks the whole cause chain, so a wrapped socket error still counts as a timeout;
         * SocketTimeoutException is not a SocketException, hence both tests. Cancellation is
         * rethrown; other failures become a network error.
         */
        private fun Result<Response<*>>.toCodeResult(): CodeResult {
            if (this.isFailure) {
                var cur = this.exceptionOrNull()
                if (cur is CancellationException) throw cur
                while (cur != null) {
                    if (cur is SocketTimeoutException || cur is SocketException) {
                        return ErrorCode.toError(ErrorCode.ClientRequestTimeoutError)
                    }
                    cur = cur.cause
                }
                return ErrorCode.toError(ErrorCode.ClientNetworkError)
            }
            val response = this.getOrNull()
            // A 200 with a missing or non-Rsp body is a serialization error; a nonzero rsp.code is
            // passed through as CodeError.
            return if (response != null && response.code() == 200) {
                val body = response.body() ?: return ErrorCode.toError(ErrorCode.ClientSerializationError)
                @Suppress("UNCHECKED_CAST")
                val rsp = body as? Rsp<Any?>
                    ?: return ErrorCode.toError(ErrorCode.ClientSerializationError)
                if (rsp.code != 0) {
                    CodeError(rsp.code, rsp.msg)
                } else {
                    CodeSuccess(rsp.data)
                }
            } else {
                // 未知HTTP Status 统一返回网络错误
                ErrorCode.toError(ErrorCode.ClientNetworkError)
            }
        }
    }

    suspend fun fetchCodeParams(token: String): CodeResult {
        // runCatching turns any exception thrown by the call into a failed Result, so callers
        // get a CodeResult unless the coroutine is cancelled.
        return runCatching {
            apiService.fetchCodeParams(token)
        }.toCodeResult()
    }

    suspend fun fetchCodeStatus(token: String): CodeResult {
        return runCatching {
            apiService.fetchCodeStatus(token)
        }.toCodeResult()
    }

    suspend fun enable(token: String): CodeResult {
        return runCatching {
            apiService.enableCode(token)
        }.toCodeResult()
    }

    suspend fun disable(token: String): CodeResult {
        return runCatching {
            apiService.disableCode(token)
        }.toCodeResult()
    }
}
