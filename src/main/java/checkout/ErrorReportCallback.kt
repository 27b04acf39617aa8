/*
 * Wraps error reporting as a three-argument function, so it can be handed to code that expects a
 * plain callback. Each call forwards the code, message and cause together with the stored account
 * id and the authentication's ssoToken, read at call time.
 */
package checkout

import com.lorrara.checkout.sdk.RequestAuthentication
import report.ErrorPayload
import report.ErrorReporter

/**
 * Forwards an error (code, message, cause) to the error reporter; [type] selects the report kind.
 */
class ErrorReportCallback(
    private val authentication: RequestAuthentication,
    private val accountId: String,
    private val type: Int
) : (Int, String, String) -> Unit {

    override fun invoke(code: Int, msg: String, errorCause: String) {
        // Types 0 and 1 both go to reportError, and 2 goes to reportFailure. Any other value sends
        // a generic report under a fixed source name, with the account, message and cause
        // serialized as an ErrorPayload.
        when (type) {
            0 -> ErrorReporter.reportError(code, authentication.ssoToken, accountId, msg, errorCause)
            1 -> ErrorReporter.reportError(code, authentication.ssoToken, accountId, msg, errorCause)
            2 -> ErrorReporter.reportFailure(code, authentication.ssoToken, accountId, msg, errorCause)
            else -> ErrorReporter.report(
                "checkout-recharge-Android",
                authentication.ssoToken,
                code,
                ErrorPayload(accountId, msg, errorCause),
                ErrorPayload.serializer()
            )
        }
    }
}
