/*
 * Configures a Ktor client on the OkHttp engine in three nested steps that reuse this class with
 * different type values. Type 0 receives the client config, hands engine setup to type 1 and
 * installs the request, timeout, content, logging and retry plugins. Type 1 receives the engine
 * config and passes OkHttp builder setup on to type 2. environment and engineConfig are carried
 * unchanged down each level, so all steps see the same values.
 */
package app.network2

import app.checkout.config.Environment
import app.interceptor.RequestInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import com.lorrara.checkout.core.android.log.SdkLog
import app.event.SettingsReducer as PluginSetup
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import okhttp3.OkHttpClient.Builder as x
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.Logging

// type selects the configuration step: client, engine or OkHttp builder
class HttpClientConfigurer(
    private val environment: Environment,
    private val engineConfig: (x.() -> Unit)?,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(httpClientConfig: Any) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val httpClientConfig = httpClientConfig as HttpClientConfig<OkHttpConfig>
                // The engine block is another instance of this class with type 1, which in turn
                // nests type 2.
                httpClientConfig.engine(HttpClientConfigurer(environment, engineConfig, 1))
                // RequestHeaderInstaller is used twice: type 0 fills the default request and type
                // 1 sets up logging below.
                httpClientConfig.install(DefaultRequest, RequestHeaderInstaller(environment, 0))
                httpClientConfig.install(HttpTimeout, PluginSetup(22) as HttpTimeoutConfig.() -> Unit)
                httpClientConfig.install(ContentNegotiation, PluginSetup(23) as ContentNegotiationConfig.() -> Unit)
                httpClientConfig.install(Logging, RequestHeaderInstaller(environment, 1))
                httpClientConfig.install(HttpRequestRetry, PluginSetup(24) as HttpRequestRetryConfig.() -> Unit)
            }

            1 -> {
                val httpClientConfig = httpClientConfig as OkHttpConfig
                httpClientConfig.config(HttpClientConfigurer(environment, engineConfig, 2))
            }

            else -> {
                val httpClientConfig = httpClientConfig as x
                httpClientConfig.followSslRedirects(true)
                httpClientConfig.proxy(app.ui4.savedProxy())
                // With the MOCK environment neither the request interceptor nor the OkHttp logging
                // interceptor is added.
                if (environment != Environment.MOCK) {
                    httpClientConfig.addInterceptor(RequestInterceptor(0))
                    httpClientConfig.addInterceptor(LoggingInterceptor { SdkLog.logInfo("OkHttp", it) })
                }
                // The caller's builder block runs last, so it can override the redirect, proxy and
                // interceptor settings made above.
                if (engineConfig != null) {
                    engineConfig(httpClientConfig)
                }
            }
        }
    }
}
