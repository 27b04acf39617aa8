package app.network2

import app.checkout.config.Environment
import app.interceptor.RequestInterceptor
import app.logging.LoggingInterceptor
import app.setup.PluginSetup
import com.amap.api.col._3sl.I4_2
import ei.x
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.Logging
import kotlin.jvm.functions.Function1

// type selects the configuration step: client, engine or OkHttp builder
class HttpClientConfigurer(
    private val environment: Environment,
    private val engineConfig: (x.() -> Unit)?,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(httpClientConfig: Any) {
        when (type) {
            0 -> {
                val httpClientConfig = httpClientConfig as HttpClientConfig<*>
                // The engine step chains to type 1, which chains to type 2, passing environment
                // and engineConfig along.
                httpClientConfig.engine(HttpClientConfigurer(environment, engineConfig, 1))
                httpClientConfig.install(DefaultRequest, RequestHeaderInstaller(environment, 0))
                httpClientConfig.install(De.l0_2.b, PluginSetup(22))
                httpClientConfig.install(Fe.i.d, PluginSetup(23))
                // The logging plugin is configured by the non-zero branch of
                // RequestHeaderInstaller.
                httpClientConfig.install(Logging, RequestHeaderInstaller(environment, 1))
                httpClientConfig.install(De.Y_2.c, PluginSetup(24))
            }

            1 -> {
                val httpClientConfig = httpClientConfig as OkHttpConfig
                httpClientConfig.config(HttpClientConfigurer(environment, engineConfig, 2))
            }

            else -> {
                val httpClientConfig = httpClientConfig as x
                httpClientConfig.i = true
                // MOCK builds the client without the request and logging interceptors.
                if (environment != Environment.MOCK) {
                    httpClientConfig.a(RequestInterceptor(0))
                    httpClientConfig.a(LoggingInterceptor(I4_2(2)))
                }
                // The caller's block runs last, after the built-in interceptors are added.
                if (engineConfig != null) {
                    engineConfig(httpClientConfig)
                }
            }
        }
    }
}
