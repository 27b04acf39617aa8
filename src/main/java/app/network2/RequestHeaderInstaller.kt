/*
 * Supplies the two configuration blocks that the client setup installs for DefaultRequest and
 * Logging, chosen by type. The default request block points every request at HTTPS on a host
 * chosen by environment and adds JSON content type plus identifying headers built from the SDK's
 * device and client config. The logging block routes Ktor's log lines into SdkLog at a level that
 * depends on environment.
 */
package app.network2

import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.plugins.logging.Logger
import app.checkout.CheckoutSdk
import app.checkout.config.DeviceType as DeviceKind
import app.checkout.config.Environment
import com.fasterxml.uuid.Generators
import com.lorrara.checkout.core.android.log.SdkLog
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.header
import io.ktor.http.URLProtocol

// type 0 sets up the default request, any other type the logging plugin
class RequestHeaderInstaller(
    private val environment: Environment,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        when (type) {
            0 -> {
                val requestBuilder = receiver as DefaultRequest.DefaultRequestBuilder
                requestBuilder.url {
                    protocol = URLProtocol.HTTPS
                    // The host string carries the /api path as well; RELEASE and any environment
                    // other than MOCK or SANDBOX fall to the last host.
                    host = when (environment) {
                        Environment.MOCK -> "co-mock-server.sandbox.staging-pay.example/api"
                        Environment.SANDBOX -> "pay-checkout-bff.sandbox.staging-pay.example/api"
                        else -> "pay-checkout-bff.pay-service.example/api"
                    }
                }
                requestBuilder.contentType(ContentType.Application.Json)
                // The when lists each DeviceKind, mapping MOBILE to user and each merchant device
                // to a single- or double-screen endpoint type.
                val endpointType = when (CheckoutSdk.deviceConfig().deviceKind) {
                    DeviceKind.SUNMI_NO_VICE_SCREEN -> "merchantSingleScreen"
                    DeviceKind.SUNMI_NOT_WEIGHT -> "merchantDoubleScreen"
                    DeviceKind.SUNMI_WEIGHT -> "merchantDoubleScreen"
                    DeviceKind.SMART_TABLE -> "merchantDoubleScreen"
                    DeviceKind.WALL_MOUNTED_MACHINE -> "merchantDoubleScreen"
                    DeviceKind.WANG_POS -> "merchantSingleScreen"
                    DeviceKind.VENDOR_MACHINE -> "merchantSingleScreen"
                    DeviceKind.MOBILE -> "user"
                }
                requestBuilder.header("x-mcco-endpoint-type", endpointType)
                requestBuilder.header("x-mcco-platform", "android")
                requestBuilder.header("x-mcco-sdk-version", "2.1.0-0.40.1")
                // A new time-based UUID is generated each time this block runs, rather than once
                // for the client.
                requestBuilder.header("x-mcco-request-uuid", Generators.timeBasedGenerator().generate().toString())
                requestBuilder.header("x-mcco-client-id", CheckoutSdk.clientConfig().clientId)
                requestBuilder.header("x-mcco-client-secret", CheckoutSdk.clientConfig().clientSecret)
                requestBuilder.header("x-mcco-sso-user-type", CheckoutSdk.clientConfig().ssoUserType.getType())
                val headers = requestBuilder.headers
                // If the sdk-mark header is present it is always removed; only when its value is
                // face is the request UUID logged first, with an empty string if no UUID header is
                // set.
                if (headers.contains("x-mcco-sdk-mark")) {
                    if (headers["x-mcco-sdk-mark"] == "face") {
                        val requestId = headers["x-mcco-request-uuid"] ?: ""
                        SdkLog.logInfo("ApiClient", "request removed sdk mark header, get uuid: $requestId")
                    }
                    headers.remove("x-mcco-sdk-mark")
                }
            }

            else -> {
                val logLevel = receiver as LoggingConfig
                logLevel.logger = object : Logger {
                    override fun log(message: String) = SdkLog.logInfo("ApiClient", message)
                }
                // RELEASE logs request lines and headers only, while every other environment logs
                // bodies as well.
                logLevel.level = if (environment == Environment.RELEASE) LogLevel.HEADERS else LogLevel.ALL
                // the client secret is masked in logged headers
                logLevel.sanitizeHeader { header -> header == "x-mcco-client-secret" }
            }
        }
    }
}
