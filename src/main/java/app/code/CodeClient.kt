package app.code

import Oi.H_2
import Oi.M_2
import Oi.N_2
import Oi.l_2
import Oi.u_2

import app.crypto.CacheInterceptor

import com.amap.api.col._3sl.p7_2
import com.google.gson.GsonBuilder
import com.lorrara.android.ai.code.CodeError
import com.lorrara.android.ai.code.CodeResult
import com.lorrara.android.ai.code.CodeSuccess
import com.lorrara.android.ai.code.ErrorCode
import com.lorrara.android.ai.code.ServerEnvironment
import com.lorrara.android.ai.code.http.Rsp

import ei.r_2
import ei.x
import ei.y_2

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.lang.reflect.Proxy

class CodeClient(
    val headers: CodeHttpHeaders,
    private val environment: ServerEnvironment,
    private val clientConfigurer: ((x) -> Unit)?
) {

    /**
     * Only SANDBOX selects the sandbox host; every other environment uses the main host. The
     * trailing slash is required by the check below.
     */
    private val baseUrl: r_2 = p7_2().apply {
        c(
            null,
            if (environment == ServerEnvironment.SANDBOX) {
                "https://api-sandbox.example/v1/"
            } else {
                "https://api.example/v1/"
            }
        )
    }.a()

    private val timeoutMillis = 60_000L

    /**
     * Built on first request. Logging stays BASIC in PROD and logs bodies elsewhere;
     * clientConfigurer runs last, so it can override the interceptors and timeout set here.
     */
    private val httpClient: y_2 by lazy {
        val builder = x()
        builder.a(CacheInterceptor(this, 4))
        val logging = vi.c_2(vi.b_2.S0)
        logging.d = if (environment == ServerEnvironment.PROD) vi.a_2.BASIC else vi.a_2.BODY
        builder.a(logging)
        builder.x = fi.e_2.b("timeout", timeoutMillis, TimeUnit.MILLISECONDS)
        clientConfigurer?.invoke(builder)
        y_2(builder)
    }

    // Builds the HTTP service and returns a proxy implementing CodeApi.
    private val apiService: CodeApi by lazy {
        val platform = H_2.b
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<Oi.d_2>()
        val client = httpClient
        Objects.requireNonNull(client, "client == null")
        val url = baseUrl
        Objects.requireNonNull(url, "baseUrl == null")
        val pathSegments = url.f
        // An empty last path segment means the URL ends in /, so relative paths such as
        // code_params are appended after v1/ rather than replacing it.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        val converterGson = gson
        if (converterGson == null) {
            throw NullPointerException("gson == null")
        }
        converterFactories.add(Pi.a_2(converterGson))
        val executor = platform.a()
        val adapterFactories = ArrayList<Oi.d_2>(callAdapterFactories)
        val callbackAdapterFactory = l_2(executor)
        adapterFactories.addAll(Arrays.asList<Oi.d_2>(Oi.h_2.a, callbackAdapterFactory))
        // Two extra slots hold the built-in converter ahead of Gson and u_2.a after it.
        val converters = ArrayList<Any>(converterFactories.size + 2)
        val builtInConverters = Oi.b_2()
        builtInConverters.a = true
        converters.add(builtInConverters)
        converters.addAll(converterFactories)
        converters.addAll(Collections.singletonList(u_2.a))
        @Suppress("UNCHECKED_CAST")
        val service = Ii.d_2(
            client,
            url,
            Collections.unmodifiableList(converters) as List<Nothing>,
            Collections.unmodifiableList(adapterFactories),
            executor
        )
        if (!CodeApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over CodeApi and its super-interfaces; any generic one is rejected
        // before the proxy is created.
        val queue = ArrayDeque<Class<*>>(1)
        queue.add(CodeApi::class.java)
        while (!queue.isEmpty()) {
            val candidate = queue.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate !== CodeApi::class.java) {
                    message.append(" which is an interface of ")
                    message.append(CodeApi::class.java.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(queue, *candidate.interfaces)
        }
        Proxy.newProxyInstance(
            CodeApi::class.java.classLoader,
            arrayOf<Class<*>>(CodeApi::class.java),
            N_2(service)
        ) as CodeApi
    }

    companion object {

        private val gson = GsonBuilder().create()

        /**
         * Checks the whole cause chain, so a wrapped socket error still counts as a timeout;
         * SocketTimeoutException is not a SocketException, hence both tests. Other failures become
         * a network error.
         */
        private fun Result<M_2<*>>.toCodeResult(): CodeResult {
            if (this.isFailure) {
                var cur = this.exceptionOrNull()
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
            return if (response != null && response.a.d == 200) {
                val body = response.b ?: return ErrorCode.toError(ErrorCode.ClientSerializationError)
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
        // always get a CodeResult.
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
