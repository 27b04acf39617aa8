/*
 * Configures a Ktor client block chosen by the environment code: 0 sets up default requests, and
 * any other value sets up logging. Target must be the matching builder type or the cast throws.
 * Default requests use HTTPS, pick the sandbox host only for Environment2.Sandbox, and send JSON.
 * Logging goes through LogWriter(1) and logs headers only in Prod, everything elsewhere.
 */
package app.balance.api

import app.config.Environment2
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder as ClientPluginHolder
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.URLProtocol
class ClientConfigurator(
    val ctx: Environment2,
    val environment: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        // 0: 默认请求配置, 其他: 日志配置
        when (environment) {
            0 -> {
                val clientPluginHolder = target as ClientPluginHolder
                with(clientPluginHolder.url) {
                    protocol = URLProtocol.HTTPS
                    host = when (ctx) {
                        Environment2.Sandbox -> "pay-checkout-bff.sandbox.example/api"
                        else -> "pay-checkout-bff.example/api"
                    }
                }
                clientPluginHolder.contentType(ContentType.Application.Json)
            }

            else -> {
                val config = target as LoggingConfig
                config.logger = LogWriter(1)
                config.level = when (ctx) {
                    Environment2.Prod -> LogLevel.HEADERS
                    else -> LogLevel.ALL
                }
            }
        }
    }
}
