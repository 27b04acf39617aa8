/*
 * Packs two unrelated OkHttp interceptor modes into one class, chosen by kind at construction,
 * with client and config stored as Any and cast back inside intercept per kind. In logging mode
 * each request is rendered as a curl command from the configured components, logged, then sent
 * unchanged. In token mode a 401 response leads, under the instance lock, either to a retry with a
 * newer stored token or to a refresh mutation whose new token is saved before one retry. Refresh
 * failures are reported through ErrorReporter and the original 401 response is returned.
 */
package network.auth

import app.auth4.LogoutInterface
import app.auth4.SessionManager
import app.auth4.formatAuthHeader
import app.auth4.isLoginError
import app.auth6.ErrorReporter
import com.moczul.ok2curl.CommandComponent
import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.Flags
import com.moczul.ok2curl.Header
import com.moczul.ok2curl.logger.Logger as CurlLogger
import app.model4.RefreshTokenMutation
import app.request.UserCenterSsoV2RefreshRequest
import app.cart.detail.TokenParser
import com.apollographql.apollo.ApolloClient
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

/**
 * Interceptor with two modes: kind 0 logs every request as a curl command,
 * kind 1 refreshes the OAuth token on a 401 response and retries the request.
 */
class AuthInterceptor private constructor(
    val client: Any,
    val config: Any,
    private val kind: Int,
) : Interceptor {
    /**
     * Logging mode. The logger is kept in client and the curl configuration in config.
     */
    constructor(logger: CurlLogger) : this(
        logger,
        Configuration(
            headerModifiers = emptyList(),
            components = CommandComponent.DEFAULT,
            flags = Flags.EMPTY,
            // request bodies are cut off after 1 MiB
            limit = 1048576L,
            delimiter = " ",
        ),
        0,
    )

    /**
     * Token mode: client holds the ApolloClient that runs the refresh mutation, config the
     * SessionManager that reads and saves tokens.
     */
    constructor(apolloClient: ApolloClient, session: SessionManager) : this(apolloClient, session, 1)

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (kind) {
            0 -> {
                val curlRequest = chain.request()
                val config = config as Configuration
                val bodyString = curlRequest.body
                val curlFlags = ArrayList<String>()
                // Tokens appear in the order of config.components, each component adding zero or
                // more, and are joined with delimiter; for example Curl, Method, Url on a GET
                // gives curl -X GET "<url>".
                config.components.forEach { flag ->
                    curlFlags += when (flag) {
                        CommandComponent.Curl -> {
                            listOf("curl")
                        }

                        CommandComponent.Body -> {
                            if (bodyString != null) {
                                try {
                                    val buffer = Buffer()
                                    val mediaType = bodyString.contentType()
                                    // Uses the charset from the body's media type, or the platform
                                    // default when there is no type or no charset.
                                    val charset = mediaType?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()
                                    val minBodyThreshold = config.limit
                                    // With a positive limit the body goes through LimitedSink, so
                                    // at most limit bytes reach buffer: a 3 MiB body under the
                                    // 1048576 limit logs only its first 1 MiB. A zero or negative
                                    // limit copies the whole body.
                                    if (minBodyThreshold > 0) {
                                        val sink = LimitedSink(buffer, minBodyThreshold).buffer()
                                        bodyString.writeTo(sink)
                                        sink.flush()
                                    } else {
                                        bodyString.writeTo(buffer)
                                    }
                                    listOf(
                                        String.format(
                                            "-d '%1\$s'",
                                            buffer.readString(buffer.size, charset),
                                        ),
                                    )
                                } catch (e: IOException) {
                                    // A body that fails to write becomes an error token in the log
                                    // line; the request is still sent.
                                    listOf("Error while reading body: $e")
                                }
                            } else {
                                emptyList()
                            }
                        }

                        CommandComponent.Flags -> {
                            config.flags.list()
                        }

                        CommandComponent.Header -> {
                            // Each header is replaced by the result of the first modifier whose
                            // matches accepts it, and mapNotNull drops it if that result is null.
                            var headers = curlRequest.headers.map { Header(it.first, it.second) }.mapNotNull { header ->
                                val modifier = config.headerModifiers.firstOrNull { it.matches(header) }
                                if (modifier != null) modifier.modify(header) else header
                            }
                            val contentTypeHeader = headers.firstOrNull { header ->
                                header.name.equals("Content-Type", ignoreCase = false)
                            }
                            val contentType = bodyString?.contentType()?.toString()
                            // Adds a Content-Type from the body's media type only when the request
                            // headers have none, so the command still states the body's type.
                            if (contentTypeHeader == null && contentType != null) {
                                headers = headers + listOf(Header("Content-Type", contentType))
                            }
                            headers.map { String.format("-H \"%1\$s:%2\$s\"", it.name, it.value) }
                        }

                        CommandComponent.Url -> {
                            listOf(String.format("\"%1\$s\"", curlRequest.url))
                        }

                        CommandComponent.Method -> {
                            listOf(String.format("-X %1\$s", curlRequest.method.uppercase(Locale.getDefault())))
                        }
                    }
                }
                val string = curlFlags.joinToString(config.delimiter)
                (client as CurlLogger).log(string)
                // The request goes out exactly as received; logging never changes it.
                chain.proceed(curlRequest)
            }

            else -> {
                val originalRequest = chain.request()
                // The request is always sent once first, and only a 401 starts refresh work; any
                // other status passes straight through.
                val response = chain.proceed(originalRequest)
                if (response.code == 401) {
                    // Locking on this lets only one thread per interceptor instance check or
                    // refresh the token at a time, and runBlocking turns the suspend
                    // SessionManager and Apollo calls into blocking calls here.
                    synchronized(this) {
                        val storedSessionToken = runBlocking { (config as SessionManager).getToken() }
                        val currentToken = storedSessionToken.formatAuthHeader()
                        // If the stored token no longer matches the header this request carried,
                        // for example because a refresh finished while this thread waited on the
                        // lock, the request is retried with the stored token and no refresh is
                        // run. The return inside the inline synchronized block returns from
                        // intercept.
                        if (originalRequest.header("Authorization") != currentToken) {
                            response.close()
                            return chain.proceed(withAuthorization(originalRequest, currentToken))
                        }

                        val refreshToken = storedSessionToken.refreshToken
                        // A blank refresh token cannot be exchanged, so the failure is reported
                        // and the 401 response is returned.
                        if (refreshToken.isBlank()) {
                            Companion.logAuthFailure(response, "refreshToken isBlank", storedSessionToken, null, null)
                        } else {
                            val refreshInput = RefreshTokenMutation(UserCenterSsoV2RefreshRequest(refreshToken = refreshToken))
                            var retryRequest: Request? = null
                            try {
                                val apolloResponse = runBlocking { (client as ApolloClient).mutation(refreshInput).execute() }

                                // On GraphQL errors the errors are reported first. A login error
                                // then calls refreshSession and keeps the 401, while any other
                                // error runs the mutation exactly one more time.
                                if (apolloResponse.hasErrors()) {
                                    apolloResponse.errors!![0].toString()
                                    runBlocking { ErrorReporter.reportRefreshErrors(apolloResponse, storedSessionToken) }

                                    if (apolloResponse.isLoginError()) {
                                        // Precondition: the SessionManager's context must
                                        // implement LogoutInterface; otherwise this cast throws,
                                        // and the catch below reports it.
                                        val logoutInterface = (config as SessionManager).context as LogoutInterface
                                        logoutInterface.refreshSession()
                                    } else {
                                        val mutationResponse = runBlocking { (client as ApolloClient).mutation(refreshInput).execute() }
                                        if (mutationResponse.hasErrors()) {
                                            runBlocking {
                                                // The second failure is reported together with the
                                                // first response, refreshSession runs only if this
                                                // second error is a login error, and in either case
                                                // the 401 is returned.
                                                ErrorReporter.reportRefreshErrors(mutationResponse, apolloResponse, storedSessionToken)
                                            }
                                            if (mutationResponse.isLoginError()) {
                                                val logoutInterface = (config as SessionManager).context as LogoutInterface
                                                logoutInterface.refreshSession()
                                            }
                                        } else {
                                            // After the second attempt succeeds, the token is
                                            // saved before the retry, so waiting threads see it
                                            // through the check above. The 401 is then closed and
                                            // the retry carries the new Authorization header.
                                            val newSessionToken = TokenParser.parse(
                                                mutationResponse.data!!.refreshToken,
                                            )
                                            runBlocking { (config as SessionManager).saveToken(newSessionToken) }
                                            response.close()
                                            retryRequest = withAuthorization(originalRequest, newSessionToken.formatAuthHeader())
                                        }
                                    }
                                } else {
                                    // Same success path as above for a first attempt without
                                    // errors; a null data throws and is reported by the catch.
                                    val latestSessionToken = TokenParser.parse(apolloResponse.data!!.refreshToken)
                                    runBlocking { (config as SessionManager).saveToken(latestSessionToken) }
                                    response.close()
                                    retryRequest = withAuthorization(originalRequest, latestSessionToken.formatAuthHeader())
                                }
                            } catch (exception: Exception) {
                                // Any exception from the mutation, token parsing, saving or the
                                // casts is reported under the operation name RefreshToken, and the
                                // 401 is kept.
                                Companion.logAuthFailure(response, exception.toString(), storedSessionToken, "RefreshToken", null)
                            }
                            // At most one retry per call: retryRequest is set only after a saved
                            // refresh, and its response is returned as is, even if it is another
                            // 401.
                            if (retryRequest != null) return chain.proceed(retryRequest)
                        }
                    }
                }
                // Reached for non-401 responses and after every failed refresh; in those cases
                // this response was not closed and goes back to the caller.
                response
            }
        }
    }

    companion object {

        @JvmStatic
        fun logAuthFailure(
            response: Response,
            t: String,
            sessionToken: OAuthToken,
            operationName: String?,
            operation: String?,
        ) {
            // Sends the response's x-request-id, or an empty string if absent, with the error text
            // and operation names to ErrorReporter, blocking until the report call returns.
            val requestId = response.header("x-request-id") ?: ""
            val params = hashMapOf(
                "operationName" to (operationName ?: ""),
                "operation" to (operation ?: ""),
                "errors" to t,
            )
            runBlocking {
                ErrorReporter.report(requestId, params)
            }
        }

        @JvmStatic
        fun withAuthorization(
            originalRequest: Request, authorizationHeaderValue: String,
        ): Request {
            // Every existing Authorization header is removed before one is added, so the retried
            // request carries exactly one value.
            return originalRequest.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", authorizationHeaderValue)
                .build()
        }
    }
}
